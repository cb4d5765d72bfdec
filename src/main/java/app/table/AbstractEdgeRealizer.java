/*
 * Keeps the variant, side and point shared by edge end realizers and paints a filled dot at any
 * position. Each subclass supplies the bounds for a clip rectangle and the painting of its end
 * marker. Only the three stored values outlive construction.
 */
package app.table;

import b.geom.GeomPoint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

abstract class AbstractEdgeRealizer {
    private static final double POINT_RADIUS = 3.0d;

    private final byte variant;
    private final byte side;
    private final GeomPoint point;

    // The offsets, label and size ratio are accepted but not read by any subclass.
    AbstractEdgeRealizer(byte variant, byte side, GeomPoint point, double xOffset, double yOffset, Object label, double sizeRatio) {
        this.variant = variant;
        this.side = side;
        this.point = point;
    }

    /**
     * Delegates with both offsets at zero.
     */
    AbstractEdgeRealizer(byte variant, byte side, GeomPoint point, Object label, double sizeRatio) {
        this(variant, side, point, 0.0d, 0.0d, label, sizeRatio);
    }

    GeomPoint getPoint() {
        return this.point;
    }

    byte getSide() {
        return this.side;
    }

    /**
     * Returns the variant byte; no separate orientation is stored.
     */
    byte getOrientation() {
        return this.variant;
    }

    /**
     * The box starts one radius left of and above the centre and spans a diameter, so a call at
     * (10, 10) fills the disc inside the box from (7, 7) to (13, 13).
     */
    void paintPoint(Graphics2D g, double x, double y) {
        g.fill(new Ellipse2D.Double(x - POINT_RADIUS, y - POINT_RADIUS, 2.0d * POINT_RADIUS, 2.0d * POINT_RADIUS));
    }

    protected abstract Rectangle computeBounds(Rectangle2D clip);

    protected abstract void paintEndMarker(Graphics2D g2d, Rectangle2D clip);
}
