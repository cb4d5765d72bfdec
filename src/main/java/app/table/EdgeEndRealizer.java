/*
 * Draws and bounds a guide line that runs from the realizer's point toward the centre of the clip
 * rectangle along one axis, marking both ends with points. The side code, or for other sides the
 * orientation, chooses whether the far end takes the clip's centre x (horizontal line) or centre y
 * (vertical line). computeBounds and paintEndMarker repeat the same choice, so the bounds cover
 * what is painted. Selection is handed to an EdgeEndSelector built over the visible rectangle.
 */
package app.table;

import b.geom.GeomPoint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class EdgeEndRealizer extends AbstractEdgeRealizer implements EdgeEndMarker {
    EdgeEndRealizer(byte variant, byte side, GeomPoint point, double xOffset, double yOffset, Object label, double sizeRatio) {
        super(variant, side, point, xOffset, yOffset, label, sizeRatio);
    }

    EdgeEndRealizer(byte variant, byte side, GeomPoint point, Object label, double sizeRatio) {
        super(variant, side, point, label, sizeRatio);
    }

    /**
     * Each call builds a fresh selector bound to this realizer and the given visible rectangle.
     */
    public Drawable createSelector(Rectangle2D visibleRect) {
        return new EdgeEndSelector(this, visibleRect);
    }

    @Override
    protected Rectangle computeBounds(Rectangle2D clip) {
        boolean debugFlag = RealizerFlags.flag;
        double nx;
        double px = nx = getPoint().x;
        double ny;
        double py = ny = getPoint().y;
        resolved: {
            alignX: {
                // With RealizerFlags.flag clear, sides 1 and 2 move only x to the clip centre,
                // sides 4 and 8 move only y, and any other side is horizontal for orientation 0
                // and vertical otherwise.
                switch (getSide()) {
                    case 1:
                    case 2:
                        break alignX;
                    case 4:
                    case 8:
                        break;
                    default:
                        if (getOrientation() == 0) {
                            nx = clip.getCenterX();
                            if (!debugFlag) {
                                break resolved;
                            }
                        }
                        ny = clip.getCenterY();
                        if (debugFlag) {
                            break;
                        }
                        break resolved;
                }
                ny = clip.getCenterY();
                if (!debugFlag) {
                    break resolved;
                }
            }
            nx = clip.getCenterX();
        }
        // E.g. point (100, 50), side 1, clip centre (300, 200): far end (300, 50), the union spans
        // x 100..300 at y 50, and growing by 22 gives (78, 28, 244, 44), covering the 20-unit
        // overhang that paintEndMarker draws beyond each end.
        Rectangle r = new Rectangle((int) px, (int) py, 0, 0);
        r.add(nx, ny);
        r.grow(22, 22);
        return r;
    }

    @Override
    protected void paintEndMarker(Graphics2D g2d, Rectangle2D clip) {
        boolean debugFlag = RealizerFlags.flag;
        double nx;
        double px = nx = getPoint().x;
        double ny;
        double py = ny = getPoint().y;
        boolean horizontal;
        resolved: {
            alignX: {
                switch (getSide()) {
                    case 1:
                    case 2:
                        break alignX;
                    case 4:
                    case 8:
                        break;
                    default:
                        if (getOrientation() == 0) {
                            nx = clip.getCenterX();
                            horizontal = true;
                            if (!debugFlag) {
                                break resolved;
                            }
                        }
                        ny = clip.getCenterY();
                        horizontal = false;
                        if (debugFlag) {
                            break;
                        }
                        break resolved;
                }
                ny = clip.getCenterY();
                horizontal = false;
                if (!debugFlag) {
                    break resolved;
                }
            }
            horizontal = true;
            nx = clip.getCenterX();
        }
        // The line overshoots both ends by 20 along its own axis; for the example in computeBounds
        // it runs from x 80 to 320 at y 50.
        if (horizontal) {
            g2d.draw(new Line2D.Double(Math.min(px, nx) - 20.0d, py, Math.max(px, nx) + 20.0d, ny));
            if (!debugFlag) {
                paintPoint(g2d, px, py);
                paintPoint(g2d, nx, ny);
                return;
            }
        }
        // In the vertical case nx still equals px, so x stays fixed and the line reaches 20 past
        // the smaller and the larger y.
        g2d.draw(new Line2D.Double(px, Math.min(py, ny) - 20.0d, nx, Math.max(py, ny) + 20.0d));
        paintPoint(g2d, px, py);
        paintPoint(g2d, nx, ny);
    }
}
