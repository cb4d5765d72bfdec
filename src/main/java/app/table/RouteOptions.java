package app.table;

import b.i.*;

/**
 * The handlers of one named routing entry, one field per key class.
 */
final class RouteOptions {
   c_ layerSettings;
   eJ anchor;
   ha obstacles;
   ij ports;
   gn nodeGraph;
   aZ pathCalculator;
   fM pathSolver;
   k8 shapeBuffer;
   dC gridSettings;
   gW bendRules;
   jZ bendHandler;
   iR lineRouter;
   cx connector;
   hC shape;
   d3 bounds;
   c2 rules;

   RouteOptions(String name) {
   }
}
