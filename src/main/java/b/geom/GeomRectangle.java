/*
 * An immutable axis-aligned rectangle given by its corner (x, y) and its size, with
 * closed-interval tests for containment and overlap.
 */
package b.geom;

public class GeomRectangle {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public GeomRectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public GeomPoint getLocation() {
        return new GeomPoint(this.x, this.y);
    }

    /** Edges count as inside. */
    public boolean contains(GeomPoint p) {
        // For the rectangle (0, 0, 10, 10), the point (10, 5) lies on the right edge and is
        // contained.
        return p.x >= this.x && p.x <= this.x + this.width && p.y >= this.y && p.y <= this.y + this.height;
    }

    /** Touching rectangles count as intersecting. */
    public static boolean intersects(GeomRectangle r1, GeomRectangle r2) {
        // (0, 0, 10, 10) and (10, 0, 5, 5) share only the line x = 10, yet the result is true.
        return r1.x <= r2.x + r2.width && r2.x <= r1.x + r1.width && r1.y <= r2.y + r2.height && r2.y <= r1.y + r1.height;
    }
}
