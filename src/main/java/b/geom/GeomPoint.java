/*
 * An immutable 2-D point with public final coordinates and matching getters.
 */
package b.geom;

public final class GeomPoint {
    public final double x;
    public final double y;

    public GeomPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }
}
