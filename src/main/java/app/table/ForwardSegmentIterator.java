package app.table;

import b.i.index.NodeIndex;

/**
 * Depth first, each item before its content, a container's point content before its segment
 * content.
 */
final class ForwardSegmentIterator extends SegmentIterator {
   ForwardSegmentIterator(Vertex vertex, NodeIndex index, int layers) {
      super(layers, nesting(vertex, index, 2), true);
   }
}
