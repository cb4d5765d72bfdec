/*
 * Small checks for three helper types: a cubic polynomial, a paint delegate and an element label
 * holder.
 */
package app.table;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class SmallPartsTest {
    @Test
    public void cubicPolynomialEvaluatesInHornerForm() {
        // The coefficients run from the constant term up, so Horner's method gives
        // ((4·2+3)·2+2)·2+1, which is 49.
        assertEquals(49f, new CubicPolynomial(1, 2, 3, 4).evaluate(2), 0f);
    }

    @Test
    public void paintDelegatePaintsTheRendererAtTheOrigin() {
        double[] call = new double[4];
        PaintDelegate delegate = new PaintDelegate((g, x, y, scale, angle) -> {
            call[0] = x;
            call[1] = y;
            call[2] = scale;
            call[3] = angle;
        });
        delegate.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics());
        // The renderer is called at the origin with scale 1 and angle 0, and the bounds are a
        // fixed 100 by 100 square.
        assertArrayEquals(new double[]{0, 0, 1, 0}, call, 0);
        assertEquals(new Rectangle(0, 0, 100, 100), delegate.getBounds());
    }

    @Test
    public void elementLabelStartsEmpty() {
        // A new holder starts with both its element and its label null.
        ElementLabel holder = new ElementLabel(new JsonPair());
        assertNull(holder.element);
        assertNull(holder.label);
    }
}
