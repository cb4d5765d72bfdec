/*
 * Checks that ReverseListIterator yields list elements from last to first and throws
 * NoSuchElementException once the first element has been returned.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class ReverseListIteratorTest {
   @Test
   public void walksLastToFirstThenRefuses() {
      Iterator it = new ReverseListIterator(new ArrayList(Arrays.asList("a", "b")));
      assertEquals("b", it.next());
      assertEquals("a", it.next());
      assertThrows(NoSuchElementException.class, it::next);
   }
}
