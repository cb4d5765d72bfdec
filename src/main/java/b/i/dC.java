/*
 * An empty interface; the type of RouteOptions' gridSettings field.
 */
package b.i;

public interface dC {
}
