/*
 * An empty interface; the type of RouteOptions' layerSettings field.
 */
package b.i;

public interface c_ {
}
