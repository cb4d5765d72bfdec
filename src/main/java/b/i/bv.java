/*
 * Extends RouteVisitor unchanged; Example casts a one-argument lambda to it.
 */
package b.i;

public interface bv extends app.table.RouteVisitor {
}
