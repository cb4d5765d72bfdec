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

   public void setReversed(boolean r) {
      this.reversed = r;
   }

   public boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean e) {
      this.enabled = e;
   }

   public boolean getStrict() {
      return this.strict;
   }

   public void setStrict(boolean s) {
      this.strict = s;
   }

   public Iterator forwardIterator(Vertex v, int l) {
      return this.buildIterator(v, l, true);
   }

   public Iterator backwardIterator(Vertex v, int l) {
      return this.buildIterator(v, l, false);
   }

   /**
    * Bits in 81 select segment iterators and bits in 46 select point iterators; the two masks
    * share no bits. When both are set, strict with an index yields a single iterator chosen by
    * reversed. Otherwise both kinds are chained, with order given by reversed ^ f.
    */
   private Iterator buildIterator(Vertex vertex, int layers, boolean f) {
      NodeIndex index = NodeIndex.of(vertex);
      if((layers & 81) != 0 && (layers & 46) != 0) {
         return (Iterator)(index != null && this.strict?(this.reversed?(f?new ForwardSegmentIterator(vertex, index, layers):new ReverseSegmentIterator(vertex, index, layers)):(f?new ForwardPointIterator(vertex, index, layers):new ReversePointIterator(vertex, index, layers))):(index != null && this.enabled?new ChainedIterator(new SegmentIterator(vertex, index, layers, f), new PointIterator(vertex, layers, f), this.reversed ^ f):new ChainedIterator(new SegmentIterator(vertex, layers, f), new PointIterator(vertex, layers, f), this.reversed ^ f)));
      } else if((layers & 81) != 0) {
         // Without an index, or when disabled, the index-free constructor is used.
         return (Iterator)(index != null && this.enabled?new SegmentIterator(vertex, index, layers, f):new SegmentIterator(vertex, layers, f));
      } else {
         return (Iterator)((layers & 46) != 0?new PointIterator(vertex, layers, f):emptyIterator);
      }
   }
}
