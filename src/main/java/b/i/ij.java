/*
 * An empty interface; the type of RouteOptions' ports field.
 */
package b.i;

public interface ij {
}
