/*
 * A callback interface whose single method receives a RealizerFlags value.
 */
package app.table;

public interface RouteVisitor {
   void visit(RealizerFlags flags);
}
