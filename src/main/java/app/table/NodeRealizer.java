/*
 * A node realizer whose RealizerConfiguration comes from the shared GenericNodeRealizerRegistry at
 * construction. That registry sits in one static field reached through getFactory. loadClass
 * resolves class names for both NodeRealizer and ClassRegistry. The two invalidate methods only
 * raise layoutStale and boundsStale, which nothing here clears.
 */
package app.table;

/**
 * A node realizer. Its configuration starts as the shared registry's default one.
 */
public class NodeRealizer extends RealizerFlags {
    /**
     * Created once at class initialization; every getFactory call returns this same object.
     */
    private static final GenericNodeRealizerRegistry factory = new GenericNodeRealizerRegistry();

    /**
     * Key classes of the registry's configuration maps, each resolved on first use.
     */
    static Class labelRealizerClass;
    static Class edgeRealizerClass;
    static Class portRealizerClass;
    static Class styleClass;
    static Class fillClass;
    static Class borderClass;
    static Class shapeClass;
    static Class layoutClass;
    static Class selectionClass;
    static Class painterClass;
    static Class sizerClass;
    static Class outlineClass;
    static Class textClass;
    static Class routeVisitorClass;
    static Class groupClass;
    static Class iconClass;
    static Class tooltipClass;

    RealizerConfiguration configuration;
    boolean layoutStale;
    boolean boundsStale;

    public NodeRealizer() {
        this.configuration = factory.getDefaultConfiguration();
    }

    public static GenericNodeRealizerRegistry getFactory() {
        return factory;
    }

    static Class loadClass(String name) {
        try {
            // An unknown name becomes NoClassDefFoundError with the same message, an Error that
            // callers need not declare or catch.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    void invalidateLayout() {
        this.layoutStale = true;
    }

    void invalidateBounds() {
        this.boundsStale = true;
    }
}
