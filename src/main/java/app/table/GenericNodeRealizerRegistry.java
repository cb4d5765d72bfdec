/*
 * Keeps named RealizerConfiguration objects, each built from a map whose keys are Class objects
 * and whose values fill the configuration's slots, and hands them to NodeRealizer instances.
 * Callers get an empty map from newConfigurationMap, fill it and register it with
 * addConfiguration; setConfiguration then resolves a name, stores the configuration on the
 * realizer and applies it, running its route visitor and invalidating layout and bounds. The Class
 * keys are loaded lazily by name and cached in static fields on NodeRealizer, shared by
 * getInstance for lookup and by createConfiguration for building. The one shared state is the
 * name-to-configuration map.
 */
package app.table;

import b.i.*;
import b.i.b.r;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GenericNodeRealizerRegistry {

    /**
     * The default configuration.
     */
    private final RealizerConfiguration defaultConfiguration;

    /**
     * Maps String objects to RealizerConfiguration objects.
     */
    Map configurations;
    /**
     * Unmodifiable live view over the map's keys, created once in the constructor: names added or
     * removed later show through, while callers cannot change the set.
     */
    Set configurationNames;

    private static final long seed = EncodedStrings.lookup(6549067578768906274L, -33153181938737494L, null).decodeLong(225682346315910L);

    GenericNodeRealizerRegistry() {
        long _seed = seed ^ 0x7f833dda6556L;
        // The default configuration is kept apart from the map, so "DEFAULT" is neither listed in
        // the names nor found by getConfiguration unless it is also added under that name.
        this.defaultConfiguration = new RealizerConfiguration("DEFAULT");
        this.configurations = new HashMap();
        this.configurationNames = Collections.unmodifiableSet(configurations.keySet());
    }

    /**
     * Returns a new, empty map on each call, to be filled with Class keys mapped to slot instances
     * and passed to addConfiguration.
     */
    public Map newConfigurationMap() {
        return new HashMap();
    }

    public void addConfiguration(String configuration, Map instances) {
        // Registering under an existing name replaces the old entry; realizers still holding the
        // old object keep it until setConfiguration is called again, and because the identity
        // check then sees a different object, the new one is applied.
        final RealizerConfiguration c = createConfiguration(configuration, instances);
        configurations.put(configuration, c);
    }

    /**
     * Returns null when the name is unknown or the class matches none of the 17 slots; matching is
     * by identity against the cached Class objects, so a subclass or supertype of a slot type also
     * gives null.
     */
    public Object getInstance(String configuration, Class instanceType) {
        long _seed = seed ^ 0x1cd93c9ea6dL;
        RealizerConfiguration c = (RealizerConfiguration) configurations.get(configuration);
        if (c == null) {
            return null;
        }
        // Each test loads the Class by name on first use and stores it in NodeRealizer's static
        // field, so later calls and createConfiguration compare against the same object.
        if (instanceType == (NodeRealizer.labelRealizerClass == null ? NodeRealizer.labelRealizerClass = NodeRealizer.loadClass("b.i.fy") : NodeRealizer.labelRealizerClass)) {
            return c.labelRealizer;
        }
        if (instanceType == (NodeRealizer.edgeRealizerClass == null ? NodeRealizer.edgeRealizerClass = NodeRealizer.loadClass("b.i.hc") : NodeRealizer.edgeRealizerClass)) {
            return c.edgeRealizer;
        }
        if (instanceType == (NodeRealizer.portRealizerClass == null ? NodeRealizer.portRealizerClass = NodeRealizer.loadClass("b.i.j_") : NodeRealizer.portRealizerClass)) {
            return c.portRealizer;
        }
        if (instanceType == (NodeRealizer.styleClass == null ? NodeRealizer.styleClass = NodeRealizer.loadClass("b.i.cd") : NodeRealizer.styleClass)) {
            return c.style;
        }
        if (instanceType == (NodeRealizer.fillClass == null ? NodeRealizer.fillClass = NodeRealizer.loadClass("b.i.ht") : NodeRealizer.fillClass)) {
            return c.fill;
        }
        if (instanceType == (NodeRealizer.borderClass == null ? NodeRealizer.borderClass = NodeRealizer.loadClass("b.i.kt") : NodeRealizer.borderClass)) {
            return c.border;
        }
        if (instanceType == (NodeRealizer.shapeClass == null ? NodeRealizer.shapeClass = NodeRealizer.loadClass("b.i.i0") : NodeRealizer.shapeClass)) {
            return c.shape;
        }
        if (instanceType == (NodeRealizer.layoutClass == null ? NodeRealizer.layoutClass = NodeRealizer.loadClass("b.i.aS") : NodeRealizer.layoutClass)) {
            return c.layout;
        }
        if (instanceType == (NodeRealizer.selectionClass == null ? NodeRealizer.selectionClass = NodeRealizer.loadClass("b.i.a7") : NodeRealizer.selectionClass)) {
            return c.selection;
        }
        if (instanceType == (NodeRealizer.painterClass == null ? NodeRealizer.painterClass = NodeRealizer.loadClass("b.i.fv") : NodeRealizer.painterClass)) {
            return c.painter;
        }
        if (instanceType == (NodeRealizer.sizerClass == null ? NodeRealizer.sizerClass = NodeRealizer.loadClass("b.i.jP") : NodeRealizer.sizerClass)) {
            return c.sizer;
        }
        if (instanceType == (NodeRealizer.outlineClass == null ? NodeRealizer.outlineClass = NodeRealizer.loadClass("b.i.b.r") : NodeRealizer.outlineClass)) {
            return c.outline;
        }
        if (instanceType == (NodeRealizer.textClass == null ? NodeRealizer.textClass = NodeRealizer.loadClass("b.i.hH") : NodeRealizer.textClass)) {
            return c.text;
        }
        if (instanceType == (NodeRealizer.routeVisitorClass == null ? NodeRealizer.routeVisitorClass = NodeRealizer.loadClass("b.i.bv") : NodeRealizer.routeVisitorClass)) {
            return c.routeVisitor;
        }
        if (instanceType == (NodeRealizer.groupClass == null ? NodeRealizer.groupClass = NodeRealizer.loadClass("b.i.jj") : NodeRealizer.groupClass)) {
            return c.group;
        }
        if (instanceType == (NodeRealizer.iconClass == null ? NodeRealizer.iconClass = NodeRealizer.loadClass("b.i.gj") : NodeRealizer.iconClass)) {
            return c.icon;
        }
        if (instanceType == (NodeRealizer.tooltipClass == null ? NodeRealizer.tooltipClass = NodeRealizer.loadClass("b.i.gF") : NodeRealizer.tooltipClass)) {
            return c.tooltip;
        }
        return null;
    }

    RealizerConfiguration getDefaultConfiguration() {
        return this.defaultConfiguration;
    }

    /**
     * Unlike getInstance, an unknown name is an error here, and the exception message quotes the
     * name.
     */
    RealizerConfiguration getConfiguration(String configuration) {
        long _seed = seed ^ 0x57ebf75dbc9cL;
        final RealizerConfiguration c = (RealizerConfiguration) configurations.get(configuration);
        if (c == null) {
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + configuration + "\"");
        }
        return c;
    }

    /**
     * Sets the configuration of the given realizer to the named configuration.
     *
     * @param nr the realizer to configure.
     * @param configuration the named configuration to use.
     * @see #getConfiguration
     * @see #getConfigurationNames
     */
    public void setConfiguration(NodeRealizer nr, String configuration) {
        final RealizerConfiguration c = getConfiguration(configuration);
        // The identity comparison skips the route visit and the invalidation when the realizer
        // already holds this exact object; an unknown name has already thrown before the realizer
        // is touched.
        if (nr.configuration != c) {
            nr.configuration = c;
            applyConfiguration(nr);
        }
    }

    public Set getConfigurationNames() {
        return configurationNames;
    }

    /**
     * Realizers already holding the removed configuration keep using it; only later lookups by
     * this name fail, with setConfiguration throwing.
     */
    public void removeConfiguration(String configuration) {
        configurations.remove(configuration);
    }

    /**
     * Requires nr.configuration to be set, since it is read without a null check; the route
     * visitor is optional, and layout and bounds are marked invalid only after it has run.
     */
    static void applyConfiguration(NodeRealizer nr) {
        final bv rv = nr.configuration.routeVisitor;
        if (rv != null) {
            rv.visit(nr);
        }
        nr.invalidateLayout();
        nr.invalidateBounds();
    }

    /**
     * Builds a configuration that is never added to the map, so its name is neither listed nor
     * resolvable, and applies it without the identity check that setConfiguration makes.
     */
    static void configureNode(NodeRealizer nr, String configuration, Map instances) {
        nr.configuration = createConfiguration(configuration, instances);
        applyConfiguration(nr);
    }

    /**
     * Each slot is read using the same cached Class key that getInstance compares against; a
     * missing key leaves the slot null, a value of the wrong type fails its cast with
     * ClassCastException, and a null map fails on the first get.
     */
    private static RealizerConfiguration createConfiguration(String configuration, Map instances) {
        long _seed = seed ^ 0xc4132a7eb5cL;
        final RealizerConfiguration c = new RealizerConfiguration(configuration);
        c.labelRealizer = (fy) instances.get(NodeRealizer.labelRealizerClass == null ? NodeRealizer.labelRealizerClass = NodeRealizer.loadClass("b.i.fy") : NodeRealizer.labelRealizerClass);
        c.edgeRealizer = (hc) instances.get(NodeRealizer.edgeRealizerClass == null ? NodeRealizer.edgeRealizerClass = NodeRealizer.loadClass("b.i.hc") : NodeRealizer.edgeRealizerClass);
        c.portRealizer = (j_) instances.get(NodeRealizer.portRealizerClass == null ? NodeRealizer.portRealizerClass = NodeRealizer.loadClass("b.i.j_") : NodeRealizer.portRealizerClass);
        c.style = (cd) instances.get(NodeRealizer.styleClass == null ? NodeRealizer.styleClass = NodeRealizer.loadClass("b.i.cd") : NodeRealizer.styleClass);
        c.fill = (ht) instances.get(NodeRealizer.fillClass == null ? NodeRealizer.fillClass = NodeRealizer.loadClass("b.i.ht") : NodeRealizer.fillClass);
        c.border = (kt) instances.get(NodeRealizer.borderClass == null ? NodeRealizer.borderClass = NodeRealizer.loadClass("b.i.kt") : NodeRealizer.borderClass);
        c.shape = (i0) instances.get(NodeRealizer.shapeClass == null ? NodeRealizer.shapeClass = NodeRealizer.loadClass("b.i.i0") : NodeRealizer.shapeClass);
        c.layout = (aS) instances.get(NodeRealizer.layoutClass == null ? NodeRealizer.layoutClass = NodeRealizer.loadClass("b.i.aS") : NodeRealizer.layoutClass);
        c.selection = (a7) instances.get(NodeRealizer.selectionClass == null ? NodeRealizer.selectionClass = NodeRealizer.loadClass("b.i.a7") : NodeRealizer.selectionClass);
        c.painter = (fv) instances.get(NodeRealizer.painterClass == null ? NodeRealizer.painterClass = NodeRealizer.loadClass("b.i.fv") : NodeRealizer.painterClass);
        c.sizer = (jP) instances.get(NodeRealizer.sizerClass == null ? NodeRealizer.sizerClass = NodeRealizer.loadClass("b.i.jP") : NodeRealizer.sizerClass);
        c.outline = (r) instances.get(NodeRealizer.outlineClass == null ? NodeRealizer.outlineClass = NodeRealizer.loadClass("b.i.b.r") : NodeRealizer.outlineClass);
        c.text = (hH) instances.get(NodeRealizer.textClass == null ? NodeRealizer.textClass = NodeRealizer.loadClass("b.i.hH") : NodeRealizer.textClass);
        c.routeVisitor = (bv) instances.get(NodeRealizer.routeVisitorClass == null ? NodeRealizer.routeVisitorClass = NodeRealizer.loadClass("b.i.bv") : NodeRealizer.routeVisitorClass);
        c.group = (jj) instances.get(NodeRealizer.groupClass == null ? NodeRealizer.groupClass = NodeRealizer.loadClass("b.i.jj") : NodeRealizer.groupClass);
        c.icon = (gj) instances.get(NodeRealizer.iconClass == null ? NodeRealizer.iconClass = NodeRealizer.loadClass("b.i.gj") : NodeRealizer.iconClass);
        c.tooltip = (gF) instances.get(NodeRealizer.tooltipClass == null ? NodeRealizer.tooltipClass = NodeRealizer.loadClass("b.i.gF") : NodeRealizer.tooltipClass);
        return c;
    }
}
