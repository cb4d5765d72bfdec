/*
 * An empty interface; the type of RealizerConfiguration's sizer field.
 */
package b.i;

public interface jP {
}
