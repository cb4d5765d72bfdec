/*
 * An empty interface; the type of RealizerConfiguration's layout field.
 */
package b.i;

public interface aS {
}
