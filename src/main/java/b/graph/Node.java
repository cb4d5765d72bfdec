/*
 * A graph node carrying only a fixed integer index.
 */
package b.graph;

public class Node {
   private final int index;

   public Node(int index) {
      this.index = index;
   }

   public int index() {
      return this.index;
   }
}
