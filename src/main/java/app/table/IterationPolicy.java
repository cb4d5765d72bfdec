package app.table;

import java.util.Iterator;

interface IterationPolicy {
   Iterator forwardIterator(Vertex v, int l);

   Iterator backwardIterator(Vertex v, int l);
}
