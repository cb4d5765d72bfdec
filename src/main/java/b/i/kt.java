/*
 * An empty interface; the type of RealizerConfiguration's border field.
 */
package b.i;

public interface kt {
}
