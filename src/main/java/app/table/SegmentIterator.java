package app.table;

import b.graph.Node;
import b.graph.Route;
import b.graph.RouteCursor;
import b.i.index.NodeIndex;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

/**
 * Gives the items of a vertex whose layer shares a bit with a selection, first to last or last to
 * first. The other iterators that give a fixed order reuse it on a flat copy in nesting order.
 */
class SegmentIterator implements Iterator {
   private final Iterator items;
   // in step with items
   private final Iterator layers;
   private final int select;
   private Object next;
   private boolean ready;

   SegmentIterator(Vertex vertex, int layers, boolean forward) {
      this(layers & 81, vertex, forward);
   }

   SegmentIterator(Vertex vertex, NodeIndex index, int layers, boolean forward) {
      this(layers & 81, nesting(vertex, index, 3), forward);
   }

   SegmentIterator(int select, Vertex order, boolean forward) {
      this.items = forward?order.items.iterator():new ReverseListIterator(order.items);
      this.layers = forward?order.layers.iterator():new ReverseListIterator(order.layers);
      this.select = select;
   }

   /**
    * The routes from node to its content in the forward order: the content whose kind (1 segment,
    * 2 point) is in first comes before the rest, each part in the order added.
    */
   static ArrayList content(Vertex vertex, NodeIndex index, Node node, int first) {
      ArrayList routes = new ArrayList();
      for(int pass = 0; pass < 2; ++pass) {
         for(RouteCursor cursor = index.routes(node).cursor(); cursor.ok(); cursor.next()) {
            int kind = (vertex.layer(cursor.current().target().index()) & 81) != 0?1:2;
            if(((kind & first) != 0) == (pass == 0)) {
               routes.add(cursor.current());
            }
         }
      }

      return routes;
   }

   /**
    * A flat copy of the vertex in nesting order: depth first, each item before its content, the
    * content ordered as by content(first).
    */
   static Vertex nesting(Vertex vertex, NodeIndex index, int first) {
      Vertex order = new Vertex();
      // routes still to take, the next one on top
      Stack routes = new Stack();
      Node node = index.root();
      while(true) {
         ArrayList content = content(vertex, index, node, first);
         Collections.reverse(content);
         routes.addAll(content);
         if(routes.isEmpty()) {
            return order;
         }

         node = ((Route)routes.pop()).target();
         order.add(vertex.items.get(node.index()), vertex.layer(node.index()), null);
      }
   }

   public boolean hasNext() {
      while(!this.ready && this.items.hasNext()) {
         this.next = this.items.next();
         this.ready = (((Integer)this.layers.next()).intValue() & this.select) != 0;
      }

      return this.ready;
   }

   public Object next() {
      if(!this.hasNext()) {
         throw new NoSuchElementException();
      }

      this.ready = false;
      return this.next;
   }
}
