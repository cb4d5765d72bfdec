package b.graph;

public class Route {
   private final Node source;
   private final Node target;

   public Route(Node source, Node target) {
      this.source = source;
      this.target = target;
   }

   public Node source() {
      return this.source;
   }

   public Node target() {
      return this.target;
   }

   /**
    * True for a route that leads back to its own source.
    */
   public boolean isExcluded() {
      return this.target == this.source;
   }
}
