/*
 * An empty interface; the type of RealizerConfiguration's edgeRealizer field.
 */
package b.i;

public interface hc {
}
