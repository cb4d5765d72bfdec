/*
 * An immutable line segment between two points, with a static parametric test for where two
 * segments cross.
 */
package b.geom;

public class GeomSegment {
    private final GeomPoint start;
    private final GeomPoint end;

    public GeomSegment(GeomPoint start, GeomPoint end) {
        this.start = start;
        this.end = end;
    }

    public GeomPoint getStart() {
        return this.start;
    }

    public GeomPoint getEnd() {
        return this.end;
    }

    /**
     * Returns the point where the segments cross (endpoints included), or null when they don't
     * cross or are parallel.
     */
    public static GeomPoint getIntersection(GeomSegment s1, GeomSegment s2) {
        double dx1 = s1.end.x - s1.start.x;
        double dy1 = s1.end.y - s1.start.y;
        double dx2 = s2.end.x - s2.start.x;
        double dy2 = s2.end.y - s2.start.y;
        // The cross product of the two directions is zero when the segments are parallel or
        // collinear, even when they overlap, and when either has zero length.
        double denom = dx1 * dy2 - dy1 * dx2;
        if (denom == 0.0d) {
            return null;
        }
        double rx = s2.start.x - s1.start.x;
        double ry = s2.start.y - s1.start.y;
        // t runs along s1 and u along s2, and a value in [0, 1] lies on that segment. s1
        // (0,0)-(2,0) and s2 (1,-1)-(1,1) give denom 4, t = 0.5 and u = 0.5, which yields (1, 0).
        double t = (rx * dy2 - ry * dx2) / denom;
        double u = (rx * dy1 - ry * dx1) / denom;
        if (t < 0.0d || t > 1.0d || u < 0.0d || u > 1.0d) {
            return null;
        }
        return new GeomPoint(s1.start.x + t * dx1, s1.start.y + t * dy1);
    }
}
