/*
 * An empty interface; the type of RealizerConfiguration's shape field.
 */
package b.i;

public interface i0 {
}
