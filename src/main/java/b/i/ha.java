/*
 * An empty interface; the type of RouteOptions' obstacles field.
 */
package b.i;

public interface ha {
}
