/*
 * Walks an ArrayList from the last element to the first, without remove; index starts at size - 1,
 * so an empty list gives -1 and hasNext is false at once.
 */
package app.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class ReverseListIterator implements Iterator {
   private final ArrayList items;
   private int index;

   ReverseListIterator(ArrayList lst) {
      this.items = lst;
      this.index = this.items.size() - 1;
   }

   public boolean hasNext() {
      return this.index > -1;
   }

   public Object next() {
      try {
         return this.items.get(this.index--);
      } catch (IndexOutOfBoundsException e) {
         throw new NoSuchElementException();
      }
   }

   public void remove() {
      throw new UnsupportedOperationException();
   }
}
