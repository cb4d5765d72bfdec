package app.table;

import b.i.index.NodeIndex;

/**
 * Depth first, each item before its content, a container's segment content before its point
 * content.
 */
final class ForwardPointIterator extends SegmentIterator {
   ForwardPointIterator(Vertex vertex, NodeIndex index, int layers) {
      super(layers, nesting(vertex, index, 1), true);
   }
}
