/*
 * An empty interface; the type of RouteOptions' pathSolver field.
 */
package b.i;

public interface fM {
}
