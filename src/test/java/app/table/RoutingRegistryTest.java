/*
 * Tests RoutingRegistry. register rejects a handler map that lacks its aZ or jZ entry. Attaching a
 * registered name to a ClassRegistry edge passes that edge to the map's hC entry and marks the
 * edge's path as stale. The attachedTo field records which edge the hC lambda received.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import b.i.aZ;
import b.i.hC;
import b.i.jZ;
import java.util.Map;
import org.junit.Test;

public class RoutingRegistryTest {
   private ClassRegistry attachedTo;

   @Test
   public void registerNeedsPathCalculatorThenBendHandler() {
      RoutingRegistry registry = new RoutingRegistry((RoutingRegistryBuilder)null);
      Map handlers = registry.createHandlers();
      handlers.remove(aZ.class);
      handlers.remove(jZ.class);
      // With both aZ and jZ removed, only the first missing entry is reported.
      assertEquals("Need PathCalculator instance!", assertThrows(IllegalArgumentException.class, () -> registry.register("r", handlers)).getMessage());
      handlers.put(aZ.class, new DefaultPathCalculator());
      // Once aZ is filled, register moves on to the second check.
      assertEquals("Need BendHandler instance!", assertThrows(IllegalArgumentException.class, () -> registry.register("r", handlers)).getMessage());
      // Neither failed register call added a name.
      assertTrue(registry.getNames().isEmpty());
   }

   @Test
   public void attachSetsOptionsAttachesShapeAndResets() {
      RoutingRegistry registry = ClassRegistry.getFactory();
      Map handlers = registry.createHandlers();
      hC shape = target -> this.attachedTo = target;
      handlers.put(hC.class, shape);
      registry.register("shaped", handlers);
      assertSame(shape, registry.lookup("shaped", hC.class));
      ClassRegistry edge = new ClassRegistry();
      // An edge that has never been attached reports the registry's defaults as its options.
      assertSame(registry.getDefaults(), ClassRegistry.getOptions(edge));
      registry.attach(edge, "shaped");
      assertSame(edge, this.attachedTo);
      assertTrue(edge.pathStale);
      edge.pathStale = false;
      // Attaching the same name a second time leaves pathStale false, so the flag is set only when
      // the attachment changes.
      registry.attach(edge, "shaped");
      assertFalse(edge.pathStale);
      assertThrows(IllegalArgumentException.class, () -> registry.attach(edge, "unknown"));
      registry.remove("shaped");
      assertFalse(registry.getNames().contains("shaped"));
      // Removing the name from the registry does not take the hC entry back from an edge that was
      // already attached.
      assertSame(shape, ClassRegistry.getOptions(edge).shape);
   }
}
