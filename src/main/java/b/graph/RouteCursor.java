package b.graph;

import java.util.ArrayList;

/**
 * Walks a RouteList from the first route; ok() is false past the last.
 */
public class RouteCursor {
   private final ArrayList routes;
   private int position;

   RouteCursor(ArrayList routes) {
      this.routes = routes;
   }

   public void toFirst() {
      this.position = 0;
   }

   public boolean ok() {
      return this.position < this.routes.size();
   }

   public Route current() {
      return (Route)this.routes.get(this.position);
   }

   public void next() {
      ++this.position;
   }
}
