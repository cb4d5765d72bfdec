/*
 * Runs SegmentIterator over the vertex, in list order, with the requested layers masked by 46.
 */
package app.table;

final class PointIterator extends SegmentIterator {
   PointIterator(Vertex vertex, int layers, boolean forward) {
      super(layers & 46, vertex, forward);
   }
}
