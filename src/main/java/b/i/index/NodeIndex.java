package b.i.index;

import app.table.Vertex;
import b.graph.Node;
import b.graph.Route;
import b.graph.RouteList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The nesting of a vertex: one node per item (index = position), a root above the top-level items,
 * and routes from each container to its content in the order added.
 */
public final class NodeIndex {
   private final Node root;
   // by node index, the root last
   private final RouteList[] routes;

   private NodeIndex(int size) {
      this.root = new Node(size);
      this.routes = new RouteList[size + 1];
      for(int i = 0; i <= size; ++i) {
         this.routes[i] = new RouteList();
      }
   }

   /**
    * Null when no item of the vertex has a container.
    */
   public static NodeIndex of(Vertex vertex) {
      NodeIndex index = new NodeIndex(vertex.size());
      HashMap nodes = new HashMap();
      boolean nested = false;
      // the vertex maps each item to its container, in the order added
      for(Iterator it = vertex.entrySet().iterator(); it.hasNext(); ) {
         Map.Entry entry = (Map.Entry)it.next();
         Node node = new Node(nodes.size());
         Node container = entry.getValue() == null?index.root:(Node)nodes.get(entry.getValue());
         nested |= entry.getValue() != null;
         index.routes[container.index()].add(new Route(container, node));
         nodes.put(entry.getKey(), node);
      }

      return nested?index:null;
   }

   public Node root() {
      return this.root;
   }

   public RouteList routes(Node node) {
      return this.routes[node.index()];
   }
}
