/*
 * Tests how an edge-end realizer builds a selector marker from a point and a rectangle. Each test
 * first checks the selector's reported bounds. It then paints the selector onto a blank 400 by 400
 * ARGB image and samples pixels: a nonzero value means something was drawn there, and 0 means the
 * pixel stayed transparent.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import b.geom.GeomPoint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class EdgeEndRealizerTest {
    /**
     * Draws any Drawable onto a fresh transparent image and disposes the graphics before returning
     * the image, so each test samples only what that one paint call drew.
     */
    private static BufferedImage paint(Drawable d) {
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        d.paint(g);
        g.dispose();
        return image;
    }

    @Test
    public void horizontalMarker() {
        EdgeEndRealizer realizer = new EdgeEndRealizer((byte) 0, (byte) 1, new GeomPoint(100, 50), null, 1.0);
        Drawable selector = realizer.createSelector(new Rectangle2D.Double(200, 0, 200, 100));
        // The bounds start 22 pixels left of and above the point (100, 50), at 78 and 28.
        assertEquals(new Rectangle(78, 28, 244, 44), selector.getBounds());
        BufferedImage image = paint(selector);
        assertNotEquals(0, image.getRGB(85, 50));
        assertNotEquals(0, image.getRGB(250, 50));
        // (250, 50) is painted but (250, 60) is not, so the drawn band along y 50 ends within 10
        // pixels below that line.
        assertEquals(0, image.getRGB(250, 60));
    }

    @Test
    public void verticalMarker() {
        EdgeEndRealizer realizer = new EdgeEndRealizer((byte) 0, (byte) 4, new GeomPoint(100, 50), null, 1.0);
        Drawable selector = realizer.createSelector(new Rectangle2D.Double(200, 0, 200, 300));
        assertEquals(new Rectangle(78, 28, 44, 144), selector.getBounds());
        BufferedImage image = paint(selector);
        assertNotEquals(0, image.getRGB(100, 165));
        // With the second byte set to 4 and a taller rectangle, the mark runs down to y 165
        // instead of across, and (250, 50) stays empty.
        assertEquals(0, image.getRGB(250, 50));
    }
}
