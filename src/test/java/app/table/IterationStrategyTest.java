/*
 * Tests the orders produced by IterationStrategy iterators over a Vertex of five named items. Each
 * item is added with a power-of-two kind value: 2, 1, 64, 4 and 16. In the nested build, p and s
 * are placed under A. The second iterator argument is a mask of kinds: only items whose kind
 * shares a bit with it are returned. Each test drains an iterator into a list and compares it with
 * the expected flat, nested or strict order.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import b.graph.RouteList;
import b.i.index.NodeIndex;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class IterationStrategyTest {
   // t point, A and B segments at the top; A holds p (point) then s (segment) when nested
   private static Vertex vertex(boolean nested) {
      Vertex vertex = new Vertex();
      vertex.add("t", 2, null);
      vertex.add("A", 1, null);
      vertex.add("B", 64, null);
      vertex.add("p", 4, nested?"A":null);
      vertex.add("s", 16, nested?"A":null);
      return vertex;
   }

   private static IterationStrategy strict(boolean reversed) {
      IterationStrategy strategy = new IterationStrategy();
      strategy.setStrict(true);
      strategy.setReversed(reversed);
      return strategy;
   }

   /**
    * Drains the iterator in the order it yields items, so the list compares directly with the
    * expected order.
    */
   private static List order(Iterator it) {
      List items = new ArrayList();
      while(it.hasNext()) {
         items.add(it.next());
      }

      return items;
   }

   @Test
   public void flatGivesSegmentsThenPointsOrTheExactReverse() {
      IterationStrategy strategy = new IterationStrategy();
      // 127 sets bits 1 through 64, so all five items appear; the backward list is the forward
      // list exactly reversed.
      assertEquals(Arrays.asList("A", "B", "s", "t", "p"), order(strategy.forwardIterator(vertex(false), 127)));
      assertEquals(Arrays.asList("p", "t", "s", "B", "A"), order(strategy.backwardIterator(vertex(false), 127)));
   }

   @Test
   public void indexedSegmentsComeInNestingOrder() {
      // 81 is 64 + 16 + 1, which selects A, s and B; s comes right after A because it is nested in
      // A.
      assertEquals(Arrays.asList("A", "s", "B"), order(new IterationStrategy().forwardIterator(vertex(true), 81)));
   }

   @Test
   public void strictOrders() {
      Vertex vertex = vertex(true);
      // In strict mode each container is followed by its contents, so A is followed by s and p
      // before B comes.
      assertEquals(Arrays.asList("A", "s", "p", "B", "t"), order(strict(false).forwardIterator(vertex, 127)));
      assertEquals(Arrays.asList("t", "B", "p", "s", "A"), order(strict(false).backwardIterator(vertex, 127)));
      assertEquals(Arrays.asList("t", "A", "p", "s", "B"), order(strict(true).forwardIterator(vertex, 127)));
      assertEquals(Arrays.asList("B", "s", "p", "A", "t"), order(strict(true).backwardIterator(vertex, 127)));
   }

   @Test
   public void unselectedContainerStillLeadsToItsContent() {
      // 126 clears bit 1, so A itself is left out, yet its children p and s are still reached.
      assertEquals(Arrays.asList("t", "B", "p", "s"), order(strict(false).backwardIterator(vertex(true), 126)));
   }

   @Test
   public void noKindSelectedGivesNothing() {
      // 128 shares no bit with any of the kinds 1, 2, 4, 16 or 64, so nothing is returned.
      assertFalse(new IterationStrategy().forwardIterator(vertex(true), 128).hasNext());
   }

   @Test
   public void pendingRoutesTellWhetherTheOwnerHasWork() {
      Vertex vertex = vertex(true);
      NodeIndex index = NodeIndex.of(vertex);
      ReversePointIterator owner = new ReversePointIterator(vertex, index, 127);
      // An empty route list reports no more work, while the routes of the index root do.
      assertFalse(new PendingRouteIterator(owner, new RouteList()).hasMore());
      assertTrue(new PendingRouteIterator(owner, index.routes(index.root())).hasMore());
   }
}
