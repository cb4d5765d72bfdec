/*
 * An empty interface; the type of RealizerConfiguration's text field.
 */
package b.i;

public interface hH {
}
