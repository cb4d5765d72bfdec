/*
 * Adapts an edge end realizer to Drawable. getBounds and paint both forward to the realizer with
 * the visible rectangle fixed at construction. Nothing is cached, so the bounds are computed again
 * on each call.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

final class EdgeEndSelector implements Drawable {
    private final EdgeEndRealizer realizer;
    private final Rectangle2D visibleRect;

    EdgeEndSelector(EdgeEndRealizer realizer, Rectangle2D visibleRect) {
        this.realizer = realizer;
        this.visibleRect = visibleRect;
    }

    @Override
    public Rectangle getBounds() {
        return this.realizer.computeBounds(this.visibleRect);
    }

    @Override
    public void paint(Graphics2D g) {
        this.realizer.paintEndMarker(g, this.visibleRect);
    }
}
