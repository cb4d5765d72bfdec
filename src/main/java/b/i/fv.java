/*
 * An empty interface; the type of RealizerConfiguration's painter field.
 */
package b.i;

public interface fv {
}
