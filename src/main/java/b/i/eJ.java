/*
 * An empty interface; the type of RouteOptions' anchor field.
 */
package b.i;

public interface eJ {
}
