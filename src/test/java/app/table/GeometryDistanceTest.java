/*
 * Checks GeometryDistance results against hand-computed values to within 1e-9, for axis-aligned
 * rectangles, segments, points and a rectangle turned 45 degrees.
 */
package app.table;

import static org.junit.Assert.assertEquals;

import b.geom.GeomOrientedRectangle;
import b.geom.GeomPoint;
import b.geom.GeomRectangle;
import b.geom.GeomSegment;
import org.junit.Test;

public class GeometryDistanceTest {
    private static final double DELTA = 1e-9;

    private static GeomSegment seg(double x1, double y1, double x2, double y2) {
        return new GeomSegment(new GeomPoint(x1, y1), new GeomPoint(x2, y2));
    }

    // Anchor (0, 0), side 10, turned 45°: a diamond with corners (0, 0), (a, a), (2a, 0), (a, -a).
    private static GeomOrientedRectangle diamond() {
        GeomOrientedRectangle r = new GeomOrientedRectangle(0, 0, 10, 10);
        r.setAngle(Math.PI / 4);
        return r;
    }

    @Test
    public void rectanglesAndSegments() {
        // The first square ends at (10, 10) and the second starts at (13, 14); gaps of 3 and 4
        // give 5.
        assertEquals(5, GeometryDistance.distance(new GeomRectangle(0, 0, 10, 10), new GeomRectangle(13, 14, 5, 5)), DELTA);
        assertEquals(3, GeometryDistance.segmentDistance(seg(0, 0, 10, 0), new GeomPoint(4, 3)), DELTA);
        // The two diagonals cross at (5, 5), so their distance is 0.
        assertEquals(0, GeometryDistance.distance(seg(0, 0, 10, 10), seg(0, 10, 10, 0)), DELTA);
        // The nearest ends are (10, 0) and (13, 4), again a 3-4-5 triangle.
        assertEquals(5, GeometryDistance.distance(seg(0, 0, 10, 0), seg(13, 4, 20, 4)), DELTA);
    }

    @Test
    public void rectangleToTurnedRectangle() {
        // Here a is 5√2, about 7.07, so the corner (2a, 0) lies near x 14.14; the rectangle spans
        // x 12 to 17 and y -1 to 1, so it contains that corner.
        assertEquals(0, GeometryDistance.distance(new GeomRectangle(12, -1, 5, 2), diamond()), DELTA);
        // The bounding boxes overlap; only the turned axes separate the shapes.
        assertEquals(8 * Math.sqrt(2) - 10, GeometryDistance.distance(new GeomRectangle(10, 6, 5, 5), diamond()), DELTA);
    }

    @Test
    public void orientedRectangleToPoint() {
        GeomOrientedRectangle axis = new GeomOrientedRectangle(10, 50, 30, 20);
        // The results 0 for (20, 40) and 30 for (10, 0) fit an unturned rectangle that spans y 30
        // to 50, above its anchor.
        assertEquals(0, GeometryDistance.distance(axis, new GeomPoint(20, 40)), DELTA);
        assertEquals(30, GeometryDistance.distance(axis, new GeomPoint(10, 0)), DELTA);
        // (7, 0) lies on the diagonal from (0, 0) to (2a, 0), which is about 14.14 long, so it is
        // inside.
        assertEquals(0, GeometryDistance.distance(diamond(), new GeomPoint(7, 0)), DELTA);
        // (20, 0) lies beyond the corner (2a, 0), which is 10√2 from the origin, so the gap is 20
        // minus 10√2.
        assertEquals(20 - 10 * Math.sqrt(2), GeometryDistance.distance(diamond(), new GeomPoint(20, 0)), DELTA);
    }
}
