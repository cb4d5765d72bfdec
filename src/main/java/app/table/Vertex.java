package app.table;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Items with their layer and container, kept in the order added. It is itself the map from item
 * to container (null at the top level), insertion ordered, so that b.i.index.NodeIndex in another
 * package can read the containers without a public member beyond add.
 */
public class Vertex extends LinkedHashMap {
   final ArrayList items = new ArrayList();
   final ArrayList layers = new ArrayList();

   public void add(Object item, int layer, Object container) {
      this.put(item, container);
      this.items.add(item);
      this.layers.add(Integer.valueOf(layer));
   }

   int layer(int position) {
      return ((Integer)this.layers.get(position)).intValue();
   }
}
