/*
 * An empty interface; the type of RouteOptions' shapeBuffer field.
 */
package b.i;

public interface k8 {
}
