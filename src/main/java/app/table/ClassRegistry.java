/*
 * An edge realizer whose RouteOptions come from the shared registry's defaults at construction and
 * can later be read or replaced through the static getOptions and setOptions. The class fields are
 * resolved through loadClass, which hands off to NodeRealizer.loadClass. reset only raises
 * pathStale, which nothing here clears.
 */
package app.table;

/**
 * An edge realizer. Its routing options start as the shared registry's defaults.
 */
public class ClassRegistry {
   /**
    * Built once at class initialization, so every instance and every getFactory caller share this
    * one registry.
    */
   private static final RoutingRegistry factory = new RoutingRegistry(null);
   /**
    * Key classes of the registry's handler maps, each resolved on first use.
    */
   static Class layerSettingsClass;
   static Class anchorClass;
   static Class obstacleSetClass;
   static Class portSetClass;
   static Class nodeGraphClass;
   static Class pathCalculatorClass;
   static Class pathSolverClass;
   static Class shapeBufferClass;
   static Class gridSettingsClass;
   static Class bendRulesClass;
   static Class bendHandlerClass;
   static Class lineRouterClass;
   static Class connectorClass;
   static Class shapeClass;
   static Class boundsClass;
   static Class rulesClass;

   private RouteOptions options;
   boolean pathStale;

   public ClassRegistry() {
      this.options = factory.getDefaults();
   }

   public static RoutingRegistry getFactory() {
      return factory;
   }

   static Class loadClass(String name) {
      return NodeRealizer.loadClass(name);
   }

   static RouteOptions getOptions(ClassRegistry target) {
      return target.options;
   }

   /**
    * Stores the given reference as is, so the caller's RouteOptions object becomes the one this
    * realizer holds.
    */
   static void setOptions(ClassRegistry target, RouteOptions options) {
      target.options = options;
   }

   void reset() {
      this.pathStale = true;
   }
}
