package app.table;

import java.util.Iterator;

/**
 * All of a then all of b, or b then a.
 */
final class ChainedIterator implements Iterator {
   private final Iterator first;
   private final Iterator second;

   ChainedIterator(Iterator a, Iterator b, boolean aFirst) {
      this.first = aFirst?a:b;
      this.second = aFirst?b:a;
   }

   public boolean hasNext() {
      return this.first.hasNext() || this.second.hasNext();
   }

   public Object next() {
      return this.first.hasNext()?this.first.next():this.second.next();
   }
}
