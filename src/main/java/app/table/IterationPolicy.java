/*
 * Declares forward and backward iterator factories over a vertex and an int of layers.
 */
package app.table;

import java.util.Iterator;

interface IterationPolicy {
   Iterator forwardIterator(Vertex vertex, int layers);

   Iterator backwardIterator(Vertex vertex, int layers);
}
