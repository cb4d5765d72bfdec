/*
 * Registers a node configuration named "plain" whose bv entry prints each visit and applies it to
 * a new NodeRealizer. It then registers the routing handlers under "direct" and attaches them to a
 * new ClassRegistry. Last, it prints a three-item nested Vertex through IterationStrategy, forward
 * and backward, first flat and then strict, with list draining each iterator so its whole order
 * prints on one line.
 */
package app;

import app.table.ClassRegistry;
import app.table.GenericNodeRealizerRegistry;
import app.table.IterationStrategy;
import app.table.NodeRealizer;
import app.table.RoutingRegistry;
import app.table.Vertex;
import b.i.bv;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * A short run through the library: a node configuration, routing options and iteration.
 */
public class Example {
   public static void main(String[] args) {
      GenericNodeRealizerRegistry nodes = NodeRealizer.getFactory();
      Map configuration = nodes.newConfigurationMap();
      // bv declares no method of its own, so the cast lambda implements the single abstract method
      // bv gets from RouteVisitor.
      configuration.put(bv.class, (bv)flags -> System.out.println("visited " + flags));
      nodes.addConfiguration("plain", configuration);
      nodes.setConfiguration(new NodeRealizer(), "plain");

      RoutingRegistry routing = ClassRegistry.getFactory();
      routing.register("direct", routing.createHandlers());
      routing.attach(new ClassRegistry(), "direct");
      System.out.println("routing options " + routing.getNames() + " attached");

      // a group (point layer 4) holding a node (point layer 2) and an edge (segment layer 1)
      Vertex vertex = new Vertex();
      vertex.add("group", 4, null);
      vertex.add("node", 2, "group");
      vertex.add("edge", 1, "group");
      IterationStrategy strategy = new IterationStrategy();
      // strict runs 0 then 1, so the flat pair prints before the strict pair.
      for(int strict = 0; strict < 2; ++strict) {
         strategy.setStrict(strict == 1);
         String kind = strict == 1?"strict":"flat";
         // 127 sets the low seven bits, so each layer used above (4, 2 and 1) shares a bit with
         // it.
         System.out.println(kind + " forward  " + list(strategy.forwardIterator(vertex, 127)));
         System.out.println(kind + " backward " + list(strategy.backwardIterator(vertex, 127)));
      }
   }

   /**
    * Consumes the iterator; one already exhausted yields an empty list.
    */
   private static ArrayList list(Iterator it) {
      ArrayList items = new ArrayList();
      while(it.hasNext()) {
         items.add(it.next());
      }

      return items;
   }
}
