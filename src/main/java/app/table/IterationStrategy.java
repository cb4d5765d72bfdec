package app.table;

import b.i.index.NodeIndex;
import java.util.Iterator;

public class IterationStrategy implements IterationPolicy {
   /**
    * One shared empty iterator is returned whenever layers selects neither kind.
    */
   private static final Iterator emptyIterator = new EmptyIterator();
   private boolean reversed = false;
   private boolean enabled = true;
   private boolean strict = false;

   public boolean getReversed() {
      return this.reversed;
   }

   public void setReversed(boolean reversed) {
      this.reversed = reversed;
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean getStrict() {
      return this.strict;
   }

   public void setStrict(boolean strict) {
      this.strict = strict;
   }

   public Iterator forwardIterator(Vertex vertex, int layers) {
      return this.buildIterator(vertex, layers, true);
   }

   public Iterator backwardIterator(Vertex vertex, int layers) {
      return this.buildIterator(vertex, layers, false);
   }

   /**
    * Bits in 81 select segment iterators and bits in 46 select point iterators; the two masks
    * share no bits. When both are set, strict with an index yields a single iterator chosen by
    * reversed. Otherwise both kinds are chained, with order given by reversed ^ forward.
    */
   private Iterator buildIterator(Vertex vertex, int layers, boolean forward) {
      NodeIndex index = NodeIndex.of(vertex);
      if((layers & 81) != 0 && (layers & 46) != 0) {
         return index != null && this.strict?(this.reversed?(forward?new ForwardSegmentIterator(vertex, index, layers):new ReverseSegmentIterator(vertex, index, layers)):(forward?new ForwardPointIterator(vertex, index, layers):new ReversePointIterator(vertex, index, layers))):(index != null && this.enabled?new ChainedIterator(new SegmentIterator(vertex, index, layers, forward), new PointIterator(vertex, layers, forward), this.reversed ^ forward):new ChainedIterator(new SegmentIterator(vertex, layers, forward), new PointIterator(vertex, layers, forward), this.reversed ^ forward));
      } else if((layers & 81) != 0) {
         // Without an index, or when disabled, the index-free constructor is used.
         return index != null && this.enabled?new SegmentIterator(vertex, index, layers, forward):new SegmentIterator(vertex, layers, forward);
      } else {
         return (layers & 46) != 0?new PointIterator(vertex, layers, forward):emptyIterator;
      }
   }
}
