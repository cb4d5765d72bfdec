/*
 * An empty interface; the type of RealizerConfiguration's icon field.
 */
package b.i;

public interface gj {
}
