/*
 * Keeps named routing configurations: register turns a map from handler Class to instance into a
 * RouteOptions record stored under a name, lookup reads one field of a stored record back by
 * Class, and attach installs a stored record on a ClassRegistry target. Each handler Class is
 * resolved lazily by name and cached in ClassRegistry static fields that all these methods share.
 * createHandlers supplies the two entries that register insists on, so its map can go straight
 * into register.
 */
package app.table;

import b.i.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RoutingRegistry {
   /**
    * Built in the constructor with the two required handlers; it is not stored in layouts, so a
    * name registered as DEFAULT gets a separate record.
    */
   private final RouteOptions defaults;
   /**
    * Maps each name to its RouteOptions; the raw type means values are cast back to RouteOptions
    * on every read.
    */
   Map layouts;
   Set names;
   /**
    * Computed once when the class initializes; if the EncodedStrings call throws there, the class
    * fails to load.
    */
   private static final long k = EncodedStrings.lookup(-1513166658103130622L, 8833005750742586514L, null).decodeLong(273239475349352L);

   /**
    * Private, so instances come from the package-private builder constructor, which runs this same
    * setup.
    */
   private RoutingRegistry() {
      long k0 = k ^ 0x112ec450a331L;
      this.defaults = new RouteOptions("DEFAULT");
      this.defaults.bendHandler = new DefaultBendHandler();
      this.defaults.pathCalculator = new DefaultPathCalculator();
      this.layouts = new HashMap();
      // An unmodifiable live view of the layouts keys, so register and remove show through it
      // without any rebuild.
      this.names = Collections.unmodifiableSet(this.layouts.keySet());
   }

   /**
    * Returns a new map on each call, holding fresh default bend handler and path calculator
    * instances keyed by their Class objects. These are exactly the two keys register rejects when
    * they are absent; every other handler key is missing, so register leaves those fields null.
    */
   public Map createHandlers() {
      long k0 = k ^ 0x59888502119dL;
      Map handlers = new HashMap();
      Class bendHandlerType;
      // On first use the class is loaded by name and stored in the ClassRegistry static field, and
      // later calls reuse it; each handler type below follows the same pattern.
      if(ClassRegistry.bendHandlerClass == null) {
         bendHandlerType = ClassRegistry.bendHandlerClass = ClassRegistry.loadClass("b.i.jZ");
      } else {
         bendHandlerType = ClassRegistry.bendHandlerClass;
      }

      Class pathCalculatorType;
      handlers.put(bendHandlerType, new DefaultBendHandler());
      if(ClassRegistry.pathCalculatorClass == null) {
         pathCalculatorType = ClassRegistry.pathCalculatorClass = ClassRegistry.loadClass("b.i.aZ");
      } else {
         pathCalculatorType = ClassRegistry.pathCalculatorClass;
      }

      handlers.put(pathCalculatorType, new DefaultPathCalculator());
      return handlers;
   }

   /**
    * Builds a fresh RouteOptions for name and fills each field from handlers under that field's
    * handler Class. Keys that match none of these classes are ignored, and a null handlers map
    * throws NullPointerException at the first get.
    */
   public void register(String name, Map handlers) {
      long k0 = k ^ 0x3027eff4295bL;
      RouteOptions options = new RouteOptions(name);
      Class layerSettingsType;
      if(ClassRegistry.layerSettingsClass == null) {
         layerSettingsType = ClassRegistry.layerSettingsClass = ClassRegistry.loadClass("b.i.c_");
      } else {
         layerSettingsType = ClassRegistry.layerSettingsClass;
      }

      Class anchorType;
      // A missing key leaves the field null, and a value of another type fails this cast with
      // ClassCastException before anything is stored.
      options.layerSettings = (c_)handlers.get(layerSettingsType);
      if(ClassRegistry.anchorClass == null) {
         anchorType = ClassRegistry.anchorClass = ClassRegistry.loadClass("b.i.eJ");
      } else {
         anchorType = ClassRegistry.anchorClass;
      }

      Class obstacleSetType;
      options.anchor = (eJ)handlers.get(anchorType);
      if(ClassRegistry.obstacleSetClass == null) {
         obstacleSetType = ClassRegistry.obstacleSetClass = ClassRegistry.loadClass("b.i.ha");
      } else {
         obstacleSetType = ClassRegistry.obstacleSetClass;
      }

      Class portSetType;
      options.obstacles = (ha)handlers.get(obstacleSetType);
      if(ClassRegistry.portSetClass == null) {
         portSetType = ClassRegistry.portSetClass = ClassRegistry.loadClass("b.i.ij");
      } else {
         portSetType = ClassRegistry.portSetClass;
      }

      Class nodeGraphType;
      options.ports = (ij)handlers.get(portSetType);
      if(ClassRegistry.nodeGraphClass == null) {
         nodeGraphType = ClassRegistry.nodeGraphClass = ClassRegistry.loadClass("b.i.gn");
      } else {
         nodeGraphType = ClassRegistry.nodeGraphClass;
      }

      Class pathCalculatorType;
      options.nodeGraph = (gn)handlers.get(nodeGraphType);
      if(ClassRegistry.pathCalculatorClass == null) {
         pathCalculatorType = ClassRegistry.pathCalculatorClass = ClassRegistry.loadClass("b.i.aZ");
      } else {
         pathCalculatorType = ClassRegistry.pathCalculatorClass;
      }

      Class pathSolverType;
      options.pathCalculator = (aZ)handlers.get(pathCalculatorType);
      if(ClassRegistry.pathSolverClass == null) {
         pathSolverType = ClassRegistry.pathSolverClass = ClassRegistry.loadClass("b.i.fM");
      } else {
         pathSolverType = ClassRegistry.pathSolverClass;
      }

      Class shapeBufferType;
      options.pathSolver = (fM)handlers.get(pathSolverType);
      if(ClassRegistry.shapeBufferClass == null) {
         shapeBufferType = ClassRegistry.shapeBufferClass = ClassRegistry.loadClass("b.i.k8");
      } else {
         shapeBufferType = ClassRegistry.shapeBufferClass;
      }

      Class gridSettingsType;
      options.shapeBuffer = (k8)handlers.get(shapeBufferType);
      if(ClassRegistry.gridSettingsClass == null) {
         gridSettingsType = ClassRegistry.gridSettingsClass = ClassRegistry.loadClass("b.i.dC");
      } else {
         gridSettingsType = ClassRegistry.gridSettingsClass;
      }

      Class bendRulesType;
      options.gridSettings = (dC)handlers.get(gridSettingsType);
      if(ClassRegistry.bendRulesClass == null) {
         bendRulesType = ClassRegistry.bendRulesClass = ClassRegistry.loadClass("b.i.gW");
      } else {
         bendRulesType = ClassRegistry.bendRulesClass;
      }

      Class bendHandlerType;
      options.bendRules = (gW)handlers.get(bendRulesType);
      if(ClassRegistry.bendHandlerClass == null) {
         bendHandlerType = ClassRegistry.bendHandlerClass = ClassRegistry.loadClass("b.i.jZ");
      } else {
         bendHandlerType = ClassRegistry.bendHandlerClass;
      }

      Class lineRouterType;
      options.bendHandler = (jZ)handlers.get(bendHandlerType);
      if(ClassRegistry.lineRouterClass == null) {
         lineRouterType = ClassRegistry.lineRouterClass = ClassRegistry.loadClass("b.i.iR");
      } else {
         lineRouterType = ClassRegistry.lineRouterClass;
      }

      Class connectorType;
      options.lineRouter = (iR)handlers.get(lineRouterType);
      if(ClassRegistry.connectorClass == null) {
         connectorType = ClassRegistry.connectorClass = ClassRegistry.loadClass("b.i.cx");
      } else {
         connectorType = ClassRegistry.connectorClass;
      }

      Class shapeType;
      options.connector = (cx)handlers.get(connectorType);
      if(ClassRegistry.shapeClass == null) {
         shapeType = ClassRegistry.shapeClass = ClassRegistry.loadClass("b.i.hC");
      } else {
         shapeType = ClassRegistry.shapeClass;
      }

      Class boundsType;
      options.shape = (hC)handlers.get(shapeType);
      if(ClassRegistry.boundsClass == null) {
         boundsType = ClassRegistry.boundsClass = ClassRegistry.loadClass("b.i.d3");
      } else {
         boundsType = ClassRegistry.boundsClass;
      }

      Class rulesType;
      options.bounds = (d3)handlers.get(boundsType);
      if(ClassRegistry.rulesClass == null) {
         rulesType = ClassRegistry.rulesClass = ClassRegistry.loadClass("b.i.c2");
      } else {
         rulesType = ClassRegistry.rulesClass;
      }

      options.rules = (c2)handlers.get(rulesType);
      // The checks run only after every field is read; on failure layouts is untouched, so an
      // earlier record under the same name survives.
      if(options.pathCalculator == null) {
         throw new IllegalArgumentException("Need PathCalculator instance!");
      }

      if(options.bendHandler == null) {
         throw new IllegalArgumentException("Need BendHandler instance!");
      }

      // Reusing a name replaces the earlier record, and names reflects the key at once.
      this.layouts.put(name, options);
   }

   /**
    * Returns one handler of the record stored under name, picked by comparing type with each
    * cached handler Class in turn. For example, after register("r", createHandlers()), asking for
    * the path calculator Class returns that map's DefaultPathCalculator, while asking for the
    * anchor Class returns null because no anchor was supplied.
    */
   public Object lookup(String name, Class type) {
      long k0 = k ^ 0x1ba911540725L;
      RouteOptions options = (RouteOptions)this.layouts.get(name);
      // An unknown name returns null before this method loads any class.
      if(options == null) {
         return null;
      }

      Class layerSettingsType;
      if(ClassRegistry.layerSettingsClass == null) {
         layerSettingsType = ClassRegistry.layerSettingsClass = ClassRegistry.loadClass("b.i.c_");
      } else {
         layerSettingsType = ClassRegistry.layerSettingsClass;
      }

      // The comparison is by identity, so a subclass or interface Class matches none of the checks
      // and falls through to the final null.
      if(type == layerSettingsType) {
         return options.layerSettings;
      }

      Class anchorType;
      if(ClassRegistry.anchorClass == null) {
         anchorType = ClassRegistry.anchorClass = ClassRegistry.loadClass("b.i.eJ");
      } else {
         anchorType = ClassRegistry.anchorClass;
      }

      // The checks stop at the first match, so classes later in the order are loaded only when
      // every earlier comparison fails.
      if(type == anchorType) {
         return options.anchor;
      }

      Class obstacleSetType;
      if(ClassRegistry.obstacleSetClass == null) {
         obstacleSetType = ClassRegistry.obstacleSetClass = ClassRegistry.loadClass("b.i.ha");
      } else {
         obstacleSetType = ClassRegistry.obstacleSetClass;
      }

      if(type == obstacleSetType) {
         return options.obstacles;
      }

      Class portSetType;
      if(ClassRegistry.portSetClass == null) {
         portSetType = ClassRegistry.portSetClass = ClassRegistry.loadClass("b.i.ij");
      } else {
         portSetType = ClassRegistry.portSetClass;
      }

      if(type == portSetType) {
         return options.ports;
      }

      Class nodeGraphType;
      if(ClassRegistry.nodeGraphClass == null) {
         nodeGraphType = ClassRegistry.nodeGraphClass = ClassRegistry.loadClass("b.i.gn");
      } else {
         nodeGraphType = ClassRegistry.nodeGraphClass;
      }

      if(type == nodeGraphType) {
         return options.nodeGraph;
      }

      Class pathCalculatorType;
      if(ClassRegistry.pathCalculatorClass == null) {
         pathCalculatorType = ClassRegistry.pathCalculatorClass = ClassRegistry.loadClass("b.i.aZ");
      } else {
         pathCalculatorType = ClassRegistry.pathCalculatorClass;
      }

      if(type == pathCalculatorType) {
         return options.pathCalculator;
      }

      Class pathSolverType;
      if(ClassRegistry.pathSolverClass == null) {
         pathSolverType = ClassRegistry.pathSolverClass = ClassRegistry.loadClass("b.i.fM");
      } else {
         pathSolverType = ClassRegistry.pathSolverClass;
      }

      if(type == pathSolverType) {
         return options.pathSolver;
      }

      Class shapeBufferType;
      if(ClassRegistry.shapeBufferClass == null) {
         shapeBufferType = ClassRegistry.shapeBufferClass = ClassRegistry.loadClass("b.i.k8");
      } else {
         shapeBufferType = ClassRegistry.shapeBufferClass;
      }

      if(type == shapeBufferType) {
         return options.shapeBuffer;
      }

      Class gridSettingsType;
      if(ClassRegistry.gridSettingsClass == null) {
         gridSettingsType = ClassRegistry.gridSettingsClass = ClassRegistry.loadClass("b.i.dC");
      } else {
         gridSettingsType = ClassRegistry.gridSettingsClass;
      }

      if(type == gridSettingsType) {
         return options.gridSettings;
      }

      Class bendRulesType;
      if(ClassRegistry.bendRulesClass == null) {
         bendRulesType = ClassRegistry.bendRulesClass = ClassRegistry.loadClass("b.i.gW");
      } else {
         bendRulesType = ClassRegistry.bendRulesClass;
      }

      if(type == bendRulesType) {
         return options.bendRules;
      }

      Class bendHandlerType;
      if(ClassRegistry.bendHandlerClass == null) {
         bendHandlerType = ClassRegistry.bendHandlerClass = ClassRegistry.loadClass("b.i.jZ");
      } else {
         bendHandlerType = ClassRegistry.bendHandlerClass;
      }

      if(type == bendHandlerType) {
         return options.bendHandler;
      }

      Class lineRouterType;
      if(ClassRegistry.lineRouterClass == null) {
         lineRouterType = ClassRegistry.lineRouterClass = ClassRegistry.loadClass("b.i.iR");
      } else {
         lineRouterType = ClassRegistry.lineRouterClass;
      }

      if(type == lineRouterType) {
         return options.lineRouter;
      }

      Class connectorType;
      if(ClassRegistry.connectorClass == null) {
         connectorType = ClassRegistry.connectorClass = ClassRegistry.loadClass("b.i.cx");
      } else {
         connectorType = ClassRegistry.connectorClass;
      }

      if(type == connectorType) {
         return options.connector;
      }

      Class shapeType;
      if(ClassRegistry.shapeClass == null) {
         shapeType = ClassRegistry.shapeClass = ClassRegistry.loadClass("b.i.hC");
      } else {
         shapeType = ClassRegistry.shapeClass;
      }

      if(type == shapeType) {
         return options.shape;
      }

      Class boundsType;
      if(ClassRegistry.boundsClass == null) {
         boundsType = ClassRegistry.boundsClass = ClassRegistry.loadClass("b.i.d3");
      } else {
         boundsType = ClassRegistry.boundsClass;
      }

      if(type == boundsType) {
         return options.bounds;
      }

      Class rulesType;
      if(ClassRegistry.rulesClass == null) {
         rulesType = ClassRegistry.rulesClass = ClassRegistry.loadClass("b.i.c2");
      } else {
         rulesType = ClassRegistry.rulesClass;
      }

      if(type == rulesType) {
         return options.rules;
      }

      // No match gives null, the same result as a field left empty at registration, so null alone
      // does not tell the two cases apart.
      return null;
   }

   /**
    * Returns the same shared object on every call, so changes made through it are seen by every
    * later caller.
    */
   RouteOptions getDefaults() {
      return this.defaults;
   }

   /**
    * Installs the record stored under name on target; an unknown name throws
    * IllegalArgumentException before target is changed.
    */
   public void attach(ClassRegistry target, String name) {
      RouteOptions options = (RouteOptions)this.layouts.get(name);
      if(options == null) {
         throw new IllegalArgumentException();
      } else {
         // Identity check: if the target already holds this exact record, neither the shape hook
         // nor reset runs again.
         if(ClassRegistry.getOptions(target) == options) {
            return;
         }

         ClassRegistry.setOptions(target, options);
         // When a shape is present it is attached to the target first, and target.reset() runs
         // after it.
         if(ClassRegistry.getOptions(target).shape != null) {
            ClassRegistry.getOptions(target).shape.attach(target);
         }

         target.reset();
         if(RealizerFlags.enabled) {
            throw new IllegalArgumentException();
         }
      }
   }

   /**
    * Returns the live, read-only view of the registered names; it does not include the defaults
    * record.
    */
   public Set getNames() {
      return this.names;
   }

   /**
    * An unknown name is a no-op; only layouts changes, so targets that attach already updated are
    * not touched by this call.
    */
   public void remove(String name) {
      this.layouts.remove(name);
   }

   RoutingRegistry(RoutingRegistryBuilder builder) {
      this();
   }
}
