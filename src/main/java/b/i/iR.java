/*
 * An empty interface; the type of RouteOptions' lineRouter field.
 */
package b.i;

public interface iR {
}
