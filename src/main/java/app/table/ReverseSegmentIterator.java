/*
 * Runs ReversePointIterator with point content (kind 2) ordered before segment content.
 */
package app.table;

import b.i.index.NodeIndex;

/**
 * The exact reverse of ForwardSegmentIterator.
 */
final class ReverseSegmentIterator extends ReversePointIterator {
   ReverseSegmentIterator(Vertex vertex, NodeIndex index, int layers) {
      super(vertex, index, layers, 2);
   }
}
