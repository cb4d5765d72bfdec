/*
 * Declares attach on a ClassRegistry; the type of RouteOptions' shape field.
 */
package b.i;

public interface hC {
   void attach(app.table.ClassRegistry target);
}
