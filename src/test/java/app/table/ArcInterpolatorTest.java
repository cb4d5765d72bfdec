/*
 * Checks that ArcInterpolator.interpolate writes into its current rectangle a blend weighted by
 * its first argument toward start and its second toward end. (0, 1) must give end exactly, (1, 0)
 * start exactly, and (0.5, 0.5) the midpoint anchor with the up vector turned the short way.
 */
package app.table;

import static org.junit.Assert.assertEquals;

import b.geom.GeomOrientedRectangle;
import org.junit.Test;

public class ArcInterpolatorTest {
    /**
     * Absorbs sin and cos rounding; for example, the computed cosine of π/2 is not exactly zero.
     */
    private static final double DELTA = 1e-9;

    @Test
    public void snapsAtEndsAndTurnsTheShortWay() {
        GeomOrientedRectangle start = new GeomOrientedRectangle(0, 0, 10, 20);
        start.setAngle(3 * Math.PI / 4);
        GeomOrientedRectangle end = new GeomOrientedRectangle(100, 200, 30, 40);
        // getAngle reports this as -3π/4, so plainly averaging it with 3π/4 would give 0 and up
        // (0, -1), the opposite of the expected (0, 1).
        end.setAngle(5 * Math.PI / 4);
        ArcInterpolator arc = new ArcInterpolator(start, end);
        // Read once, so the asserts pass only if interpolate updates this same object in place.
        GeomOrientedRectangle current = arc.current;

        arc.interpolate(0, 1);
        assertEquals(100, current.getAnchorX(), DELTA);
        assertEquals(200, current.getAnchorY(), DELTA);
        assertEquals(30, current.getWidth(), DELTA);
        assertEquals(40, current.getHeight(), DELTA);
        assertEquals(end.getUpX(), current.getUpX(), DELTA);
        assertEquals(end.getUpY(), current.getUpY(), DELTA);

        // +90° across the ±π seam, not -270°: halfway the up vector points down, (0, 1).
        arc.interpolate(0.5, 0.5);
        assertEquals(50, current.getAnchorX(), DELTA);
        assertEquals(100, current.getAnchorY(), DELTA);
        assertEquals(0, current.getUpX(), DELTA);
        assertEquals(1, current.getUpY(), DELTA);

        arc.interpolate(1, 0);
        assertEquals(0, current.getAnchorX(), DELTA);
        assertEquals(0, current.getAnchorY(), DELTA);
        assertEquals(10, current.getWidth(), DELTA);
        assertEquals(20, current.getHeight(), DELTA);
        assertEquals(start.getUpX(), current.getUpX(), DELTA);
        assertEquals(start.getUpY(), current.getUpY(), DELTA);
    }
}
