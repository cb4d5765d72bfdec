/*
 * An empty interface; the type of RouteOptions' connector field.
 */
package b.i;

public interface cx {
}
