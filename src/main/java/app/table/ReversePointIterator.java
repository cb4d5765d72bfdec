/*
 * Walks the nesting tree of a vertex depth first from the NodeIndex root, taking each item's
 * content in the reverse of SegmentIterator.content order. It gives an item only after all its
 * content is done, and skips items whose layer shares no bit with layers. The stack holds the
 * items being walked, content keeps one cursor per stacked item, and visited stops an item from
 * being entered twice. pending is asked for more whenever the stack runs empty.
 */
package app.table;

import b.graph.Node;
import b.graph.Route;
import b.graph.RouteCursor;
import b.graph.RouteList;
import b.i.index.NodeIndex;
import java.util.BitSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * The exact reverse of ForwardPointIterator: walks depth first, content last to first, and gives
 * each item once its content is done.
 */
class ReversePointIterator implements Iterator {
   final Stack stack = new Stack();
   final BitSet visited = new BitSet();
   private final Vertex vertex;
   private final NodeIndex index;
   private final int layers;
   private final int first;
   // by node index, the content still to walk of each item on the stack
   private final RouteCursor[] content;
   private final PendingRouteIterator pending;

   ReversePointIterator(Vertex vertex, NodeIndex index, int layers) {
      this(vertex, index, layers, 1);
   }

   ReversePointIterator(Vertex vertex, NodeIndex index, int layers, int first) {
      this.vertex = vertex;
      this.index = index;
      this.layers = layers;
      this.first = first;
      // Sized by item count, because node indexes are item positions.
      this.content = new RouteCursor[vertex.items.size()];
      this.pending = new PendingRouteIterator(this, this.reversedContent(index.root()));
   }

   /**
    * With first 1 and a group holding a node (layer 2) then an edge (layer 1), content gives edge
    * then node, since 1 & 81 is nonzero and 2 & 81 is zero. Reversed, that is node then edge, so
    * once the group is on the stack the walk gives node, edge, group. This is the reverse of the
    * forward order group, edge, node.
    */
   private RouteList reversedContent(Node node) {
      RouteList routes = new RouteList();
      Iterator it = new ReverseListIterator(SegmentIterator.content(this.vertex, this.index, node, this.first));
      while(it.hasNext()) {
         routes.add((Route)it.next());
      }

      return routes;
   }

   /**
    * Marking happens when the item is pushed, so a second route to the same item is skipped.
    */
   void process(Route route) {
      Node node = route.target();
      this.visited.set(node.index());
      this.content[node.index()] = this.reversedContent(node).cursor();
      this.stack.push(node);
   }

   /**
    * Walks until the top of the stack is a finished item to give.
    */
   public boolean hasNext() {
      // A finished top that fails the mask is popped without being given. A finished top that
      // matches stays on the stack, so repeated hasNext calls return true without moving, and next
      // then pops it.
      while(true) {
         if(this.stack.isEmpty()) {
            this.pending.hasMore();
         }

         if(this.stack.isEmpty()) {
            return false;
         }

         int top = ((Node)this.stack.peek()).index();
         RouteCursor cursor = this.content[top];
         if(cursor.ok()) {
            Route route = cursor.current();
            cursor.next();
            if(!route.isExcluded() && !this.visited.get(route.target().index())) {
               this.process(route);
            }
         } else {
            if((this.vertex.layer(top) & this.layers) != 0) {
               return true;
            }

            this.stack.pop();
         }
      }
   }

   public Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      }

      return this.vertex.items.get(((Node)this.stack.pop()).index());
   }
}
