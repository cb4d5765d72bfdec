/*
 * A growable list of routes read through RouteCursor, which shares the backing list, so later
 * additions show in existing cursors.
 */
package b.graph;

import java.util.ArrayList;

public class RouteList {
   private final ArrayList routes = new ArrayList();

   public void add(Route route) {
      this.routes.add(route);
   }

   public RouteCursor cursor() {
      return new RouteCursor(this.routes);
   }
}
