/*
 * An empty interface; the type of RealizerConfiguration's selection field.
 */
package b.i;

public interface a7 {
}
