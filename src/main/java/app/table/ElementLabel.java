/*
 * Pairs a text element with a label string.
 */
package app.table;

import javax.swing.text.Element;

final class ElementLabel {
   Element element;
   String label;

   private ElementLabel() {
   }

   ElementLabel(JsonPair pair) {
      this();
   }
}
