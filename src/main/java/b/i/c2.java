/*
 * An empty interface; the type of RouteOptions' rules field.
 */
package b.i;

public interface c2 {
}
