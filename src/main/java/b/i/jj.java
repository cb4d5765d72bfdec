/*
 * An empty interface; the type of RealizerConfiguration's group field.
 */
package b.i;

public interface jj {
}
