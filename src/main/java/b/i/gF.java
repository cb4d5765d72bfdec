/*
 * An empty interface; the type of RealizerConfiguration's tooltip field.
 */
package b.i;

public interface gF {
}
