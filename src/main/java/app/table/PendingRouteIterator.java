/*
 * Feeds routes lazily to a ReversePointIterator: hasMore walks the route cursor and hands each
 * route that is not excluded, and whose target is not yet visited, to the owner's process method.
 * It stops once the owner's stack holds work or the routes run out.
 */
package app.table;

final class PendingRouteIterator implements Cursor {
   private final b.graph.RouteCursor cursor;
   private final ReversePointIterator owner;

   PendingRouteIterator(ReversePointIterator owner, b.graph.RouteList routes) {
      this.owner = owner;
      this.cursor = routes.cursor();
      this.cursor.toFirst();
   }

   public boolean hasMore() {
      boolean flag = RealizerFlags.enabled;
      // feed routes to the owner until its stack has work or the routes run out
      while(this.cursor.ok()) {
         boolean empty = this.owner.stack.isEmpty();
         if(flag) {
            return !empty;
         }

         if(!empty) {
            break;
         }

         b.graph.Route route = this.cursor.current();
         if(!route.isExcluded() && !this.owner.visited.get(route.target().index())) {
            this.owner.process(route);
         }

         this.cursor.next();
      }

      // Once the cursor is exhausted, the answer rests only on the owner's stack.
      return !this.owner.stack.isEmpty();
   }
}
