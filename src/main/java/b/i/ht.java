/*
 * An empty interface; the type of RealizerConfiguration's fill field.
 */
package b.i;

public interface ht {
}
