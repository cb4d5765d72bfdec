/*
 * An empty interface; the bendHandler type, implemented by DefaultBendHandler.
 */
package b.i;

public interface jZ {
}
