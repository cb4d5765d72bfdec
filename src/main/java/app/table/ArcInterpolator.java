/*
 * Moves an oriented rectangle from a start pose to an end pose: the constructor fixes the start
 * angle and the shortest signed turn between the two angles, and each interpolate call rewrites
 * the shared current rectangle in place.
 */
package app.table;

final class ArcInterpolator {
   final b.geom.GeomOrientedRectangle current;
   private final b.geom.GeomOrientedRectangle start;
   private final b.geom.GeomOrientedRectangle end;
   private final double startAngle;
   private final double sweep;

   ArcInterpolator(b.geom.GeomOrientedRectangle src, b.geom.GeomOrientedRectangle tgt) {
      this.start = src;
      this.startAngle = src.getAngle();
      this.end = tgt;
      double a = tgt.getAngle() - this.startAngle;
      // reduce the angle difference to the shorter turn, keeping its direction
      if(a != 0.0D) {
         boolean backwards = a < 0.0D;
         if(backwards) {
            a = -a;
         }

         if(a > 2.0D * Math.PI) {
            a -= 2.0D * Math.PI * Math.floor(a / (2.0D * Math.PI));
         }

         // Over half a turn, the other way round is shorter: 0 to 3pi/2 gives 3pi/2, then pi/2,
         // then -pi/2 after the sign flip below.
         boolean rev = a > Math.PI;
         if(rev) {
            a = 2.0D * Math.PI - a;
         }

         if(backwards ^ rev) {
            a = -a;
         }
      }

      this.sweep = a;
      this.current = new b.geom.GeomOrientedRectangle(src);
   }

   void interpolate(double t0, double t) {
      boolean inner = 0.0D < t;
      if(inner && t < 1.0D) {
         // The anchor mixes the two poses with weights t0 and t; the size is not touched between
         // the ends.
         this.current.setAnchor(t0 * this.start.getAnchorX() + t * this.end.getAnchorX(), t0 * this.start.getAnchorY() + t * this.end.getAnchorY());
         this.current.setAngle(this.startAngle + t * this.sweep);
         if(!RealizerFlags.enabled) {
            return;
         }
      }

      // A t of 1 or more snaps to the end pose, size included; a t of 0 or less lands on the start
      // pose.
      if(inner) {
         this.current.setAnchor(this.end.getAnchorX(), this.end.getAnchorY());
         this.current.setSize(this.end.getWidth(), this.end.getHeight());
         this.current.setAngle(this.end.getAngle());
         if(!RealizerFlags.enabled) {
            return;
         }
      }

      this.current.setAnchor(this.start.getAnchorX(), this.start.getAnchorY());
      this.current.setSize(this.start.getWidth(), this.start.getHeight());
      this.current.setAngle(this.startAngle);
   }
}
