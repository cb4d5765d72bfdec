/*
 * Tests the node-realizer configuration registry. Named configurations are maps built by the
 * registry, and in these tests each map holds a counting visitor under bv.class. Applying a
 * configuration runs that visitor, and the visits field records how often. One test uses the
 * shared registry from NodeRealizer.getFactory and the others use fresh registries. configureNode
 * applies a map directly without registering any name.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import b.i.bv;
import b.i.fy;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class GenericNodeRealizerRegistryTest {
    /**
     * JUnit creates a new test instance for each test method, so this count starts at 0 in every
     * test.
     */
    private int visits;
    /**
     * Ignores its argument and only bumps the counter.
     */
    private final bv visitor = flags -> this.visits++;

    /**
     * Builds the map with the registry's own factory method and then adds the visitor, so the map
     * has whatever defaults the registry puts in.
     */
    private Map configuration(GenericNodeRealizerRegistry registry) {
        Map map = registry.newConfigurationMap();
        map.put(bv.class, this.visitor);
        return map;
    }

    @Test
    public void setConfigurationVisitsOnceAndInvalidates() {
        GenericNodeRealizerRegistry registry = NodeRealizer.getFactory();
        registry.addConfiguration("visited", configuration(registry));
        NodeRealizer realizer = new NodeRealizer();
        registry.setConfiguration(realizer, "visited");
        // The second call with the same name must not run the visitor again, which is why the
        // count below is 1 and not 2.
        registry.setConfiguration(realizer, "visited");
        assertEquals(1, this.visits);
        assertTrue(realizer.layoutStale && realizer.boundsStale);
        assertSame(this.visitor, registry.getInstance("visited", bv.class));
        // A class missing from the map and a name never added both give null, while applying an
        // unknown name throws.
        assertNull(registry.getInstance("visited", fy.class));
        assertNull(registry.getInstance("unknown", bv.class));
        assertThrows(IllegalArgumentException.class, () -> registry.setConfiguration(realizer, "unknown"));
        // The realizer keeps the very map registered under the name, not a copy.
        assertSame(registry.getConfiguration("visited"), realizer.configuration);
    }

    @Test
    public void namesFollowAddAndRemove() {
        GenericNodeRealizerRegistry registry = new GenericNodeRealizerRegistry();
        registry.addConfiguration("a", registry.newConfigurationMap());
        assertEquals(Collections.singleton("a"), registry.getConfigurationNames());
        registry.removeConfiguration("a");
        assertTrue(registry.getConfigurationNames().isEmpty());
    }

    @Test
    public void configureNodeAppliesEveryTimeWithoutRegistering() {
        GenericNodeRealizerRegistry registry = new GenericNodeRealizerRegistry();
        NodeRealizer realizer = new NodeRealizer();
        GenericNodeRealizerRegistry.configureNode(realizer, "loose", configuration(registry));
        // Unlike setConfiguration, each call here runs the visitor, so the two calls give 2
        // visits.
        GenericNodeRealizerRegistry.configureNode(realizer, "loose", configuration(registry));
        assertEquals(2, this.visits);
        // The name passed to configureNode never reaches the shared registry's name set.
        assertFalse(NodeRealizer.getFactory().getConfigurationNames().contains("loose"));
    }
}
