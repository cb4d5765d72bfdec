/*
 * An empty interface; the type of RealizerConfiguration's portRealizer field.
 */
package b.i;

public interface j_ {
}
