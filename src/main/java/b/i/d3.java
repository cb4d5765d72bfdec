/*
 * An empty interface; the type of RouteOptions' bounds field.
 */
package b.i;

public interface d3 {
}
