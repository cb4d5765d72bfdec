/*
 * An oriented rectangle stored as an anchor corner, a width and height, and a unit up vector.
 * Static helpers give its corners, test point containment and test overlap with an axis-aligned
 * GeomRectangle. intersects builds on getCorners and on gap, which in turn uses extent. The up
 * vector only changes through setAngle or a copy, so it stays unit length up to rounding.
 */
package b.geom;

/**
 * A rectangle that spans height along the unit up vector and width along d = (-upY, upX), both
 * from the anchor corner.
 */
public class GeomOrientedRectangle {
    private double anchorX;
    private double anchorY;
    private double width;
    private double height;
    private double upX;
    private double upY;

    public GeomOrientedRectangle(double anchorX, double anchorY, double width, double height) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.width = width;
        this.height = height;
        this.upX = 0.0d;
        // With up (0, -1), d is (1, 0): an anchor at (0, 0) with size 10 by 20 spans x 0 to 10 and
        // y -20 to 0.
        this.upY = -1.0d;
    }

    public GeomOrientedRectangle(GeomOrientedRectangle other) {
        this.anchorX = other.anchorX;
        this.anchorY = other.anchorY;
        this.width = other.width;
        this.height = other.height;
        this.upX = other.upX;
        this.upY = other.upY;
    }

    public double getAnchorX() {
        return this.anchorX;
    }

    public double getAnchorY() {
        return this.anchorY;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public double getUpX() {
        return this.upX;
    }

    public double getUpY() {
        return this.upY;
    }

    public void setAnchor(double x, double y) {
        this.anchorX = x;
        this.anchorY = y;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    /** Angle 0 is up (0, -1). */
    public double getAngle() {
        // Up (0, -1) gives atan2(0, 1) = 0 and up (1, 0) gives π/2; results lie in (-π, π].
        return Math.atan2(this.upX, -this.upY);
    }

    public void setAngle(double angle) {
        // The inverse of getAngle: angle π/2 gives up (1, 0) up to rounding.
        this.upX = Math.sin(angle);
        this.upY = -Math.cos(angle);
    }

    /** Corners in order: anchor, anchor + w·d, anchor + w·d + h·u, anchor + h·u. */
    public static GeomPoint[] getCorners(GeomOrientedRectangle r) {
        // w is width times d = (-upY, upX) and h is height times up. For the default 10 by 20 at
        // (0, 0), the corners are (0, 0), (10, 0), (10, -20), (0, -20).
        double wx = -r.upY * r.width;
        double wy = r.upX * r.width;
        double hx = r.upX * r.height;
        double hy = r.upY * r.height;
        return new GeomPoint[]{
            new GeomPoint(r.anchorX, r.anchorY),
            new GeomPoint(r.anchorX + wx, r.anchorY + wy),
            new GeomPoint(r.anchorX + wx + hx, r.anchorY + wy + hy),
            new GeomPoint(r.anchorX + hx, r.anchorY + hy)};
    }

    public static boolean contains(GeomOrientedRectangle r, GeomPoint p, double eps) {
        double relX = p.x - r.anchorX;
        double relY = p.y - r.anchorY;
        // Because d and u are orthogonal unit vectors, these are the point's coordinates in the
        // rectangle's own frame. For the default 10 by 20 at the origin, (5, -10) gives alongD 5
        // and alongU 10, which is inside. eps widens every side.
        double alongD = -r.upY * relX + r.upX * relY;
        double alongU = r.upX * relX + r.upY * relY;
        return alongD >= -eps && alongD <= r.width + eps && alongU >= -eps && alongU <= r.height + eps;
    }

    /** Separating-axis test on x, y, d and u; a gap above eps separates. */
    public static boolean intersects(GeomOrientedRectangle r, GeomRectangle rect, double eps) {
        GeomPoint[] a = getCorners(r);
        double x = rect.getX();
        double y = rect.getY();
        GeomPoint[] b = new GeomPoint[]{
            new GeomPoint(x, y),
            new GeomPoint(x + rect.getWidth(), y),
            new GeomPoint(x + rect.getWidth(), y + rect.getHeight()),
            new GeomPoint(x, y + rect.getHeight())};
        // x and y are the edge normals of rect, and d and u are those of r. For two rectangles
        // these four axes suffice, so a gap above eps on none of them means overlap, and a gap of
        // exactly eps still counts as intersecting.
        double[][] axes = {{1.0d, 0.0d}, {0.0d, 1.0d}, {-r.upY, r.upX}, {r.upX, r.upY}};
        for (double[] axis : axes) {
            if (gap(a, b, axis[0], axis[1]) > eps) {
                return false;
            }
        }
        return true;
    }

    private static double gap(GeomPoint[] a, GeomPoint[] b, double ax, double ay) {
        double[] ea = extent(a, ax, ay);
        double[] eb = extent(b, ax, ay);
        // Intervals [0, 10] and [12, 15] give max(12 - 10, 0 - 15) = 2. Overlapping [0, 10] and
        // [5, 15] give -5.
        return Math.max(eb[0] - ea[1], ea[0] - eb[1]);
    }

    /** The min and max of the points projected onto the axis. */
    private static double[] extent(GeomPoint[] points, double ax, double ay) {
        // Starting at the infinities lets the first point set both ends.
        double[] e = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
        for (GeomPoint p : points) {
            double v = p.x * ax + p.y * ay;
            e[0] = Math.min(e[0], v);
            e[1] = Math.max(e[1], v);
        }
        return e;
    }
}
