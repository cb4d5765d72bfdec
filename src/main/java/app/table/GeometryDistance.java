/*
 * Computes shortest distances between rectangles, oriented rectangles, segments and points,
 * returning 0 on overlap. Oriented rectangles whose up vector is exactly a unit axis are converted
 * to plain rectangles and handled as such; others are tested for intersection or containment with
 * a 0.001 tolerance and otherwise measured edge by edge. Most paths end in segmentDistance, while
 * two plain rectangles use per-axis gaps combined by Pythagoras.
 */
package app.table;

import b.geom.GeomOrientedRectangle;
import b.geom.GeomPoint;
import b.geom.GeomRectangle;
import b.geom.GeomSegment;

class GeometryDistance {
    private static final double EPSILON = 0.001d;

    private GeometryDistance() {
    }

    private static boolean isAxisAligned(GeomOrientedRectangle oriented) {
        // Exact floating-point comparison: an up vector such as (0, -0.9999999) counts as rotated
        // and takes the edge-by-edge path.
        return (oriented.getUpX() == 0.0d && oriented.getUpY() == -1.0d) || (oriented.getUpX() == 0.0d && oriented.getUpY() == 1.0d) || ((oriented.getUpX() == -1.0d && oriented.getUpY() == 0.0d) || (oriented.getUpX() == 1.0d && oriented.getUpY() == 0.0d));
    }

    /**
     * Each aligned up vector maps the anchor to a top-left corner; e.g. anchor (10, 50), width 30,
     * height 20, up (0, -1) gives rectangle (10, 30, 30, 20). For up (1, 0) or (-1, 0) width and
     * height swap because the shape is turned a quarter; any other up vector yields null, so
     * callers check isAxisAligned first.
     */
    private static GeomRectangle toRectangle(GeomOrientedRectangle oriented) {
        boolean debugFlag = RealizerFlags.flag;
        double x;
        double y;
        double height;
        double width;
        resolved: {
            if (oriented.getUpX() == 0.0d && oriented.getUpY() == -1.0d) {
                x = oriented.getAnchorX();
                y = oriented.getAnchorY() - oriented.getHeight();
                height = oriented.getHeight();
                width = oriented.getWidth();
                if (!debugFlag) {
                    break resolved;
                }
            }
            if (oriented.getUpX() == 0.0d && oriented.getUpY() == 1.0d) {
                x = oriented.getAnchorX() - oriented.getWidth();
                y = oriented.getAnchorY();
                height = oriented.getHeight();
                width = oriented.getWidth();
                if (!debugFlag) {
                    break resolved;
                }
            }
            if (oriented.getUpX() == 1.0d && oriented.getUpY() == 0.0d) {
                x = oriented.getAnchorX();
                y = oriented.getAnchorY();
                height = oriented.getWidth();
                width = oriented.getHeight();
                if (!debugFlag) {
                    break resolved;
                }
            }
            if (oriented.getUpX() != -1.0d || oriented.getUpY() != 0.0d) {
                return null;
            }
            x = oriented.getAnchorX() - oriented.getHeight();
            y = oriented.getAnchorY() - oriented.getWidth();
            height = oriented.getWidth();
            width = oriented.getHeight();
            if (debugFlag) {
                return null;
            }
        }
        return new GeomRectangle(x, y, width, height);
    }

    /**
     * For a rotated rectangle with no overlap, the result is the closest pair between the
     * rectangle's sides and the oriented edges.
     */
    static double distance(GeomRectangle r1, GeomOrientedRectangle oriented) {
        if (isAxisAligned(oriented)) {
            return distance(r1, toRectangle(oriented));
        }
        if (GeomOrientedRectangle.intersects(oriented, r1, EPSILON)) {
            return 0.0d;
        }
        return distanceToPolygon(r1, GeomOrientedRectangle.getCorners(oriented));
    }

    static double distance(GeomRectangle r1, GeomRectangle r2) {
        if (GeomRectangle.intersects(r1, r2)) {
            return 0.0d;
        }
        // axisGap is negative when the second interval lies before the first, but squaring drops
        // the sign; e.g. x 10..20 against 0..5 gives -5, overlapping y gives 0, so the result is
        // 5.
        double dy = distanceOnAxis(r1, r2, false);
        double dx = distanceOnAxis(r1, r2, true);
        return Math.sqrt((dy * dy) + (dx * dx));
    }

    private static double distanceOnAxis(GeomRectangle r1, GeomRectangle r2, boolean xAxis) {
        return axisGap(xAxis ? r1.getX() : r1.getY(), xAxis ? r1.getX() + r1.getWidth() : r1.getY() + r1.getHeight(), xAxis ? r2.getX() : r2.getY(), xAxis ? r2.getX() + r2.getWidth() : r2.getY() + r2.getHeight());
    }

    private static double axisGap(double min1, double max1, double min2, double max2) {
        if (max2 < min1) {
            return max2 - min1;
        } else if (max1 < min2) {
            return min2 - max1;
        } else {
            return 0.0d;
        }
    }

    /**
     * Two non-crossing segments in the plane are closest at an endpoint of one of them, so the
     * least of the four endpoint-to-segment distances is exact.
     */
    static double distance(GeomSegment line, GeomSegment other) {
        if (GeomSegment.getIntersection(line, other) != null) {
            return 0.0d;
        }
        double dist = segmentDistance(line, other.getStart());
        return Math.min(Math.min(Math.min(dist, segmentDistance(line, other.getEnd())), segmentDistance(other, line.getStart())), segmentDistance(other, line.getEnd()));
    }

    /**
     * Each polygon edge, the last one closing back to vertex 0 via the modulo, is compared with
     * all four rectangle sides; four corners make 16 segment pairs, and an empty vertex array
     * leaves Double.MAX_VALUE.
     */
    private static double distanceToPolygon(GeomRectangle rect, GeomPoint[] vertices) {
        boolean debugFlag = RealizerFlags.flag;
        GeomPoint topLeft = rect.getLocation();
        GeomPoint bottomLeft = new GeomPoint(topLeft.x, topLeft.y + rect.getHeight());
        GeomPoint bottomRight = new GeomPoint(bottomLeft.x + rect.getWidth(), bottomLeft.y);
        GeomPoint topRight = new GeomPoint(bottomRight.x, topLeft.y);
        GeomSegment[] lines = new GeomSegment[]{new GeomSegment(topLeft, bottomLeft), new GeomSegment(topRight, bottomRight), new GeomSegment(topLeft, topRight), new GeomSegment(bottomLeft, bottomRight)};
        double dist = Double.MAX_VALUE;
        int i = 0;
        while (i < vertices.length) {
            GeomSegment edge = new GeomSegment(vertices[i], vertices[(i + 1) % vertices.length]);
            int j = 0;
            while (j < lines.length) {
                dist = Math.min(dist, distance(edge, lines[j]));
                j++;
                if (debugFlag) {
                    break;
                }
            }
            if (debugFlag) {
                return dist;
            }
            i++;
        }
        return dist;
    }

    /**
     * Outside the tolerance-widened rectangle, the answer is the nearest of its four edges, again
     * closed with the modulo.
     */
    static double distance(GeomOrientedRectangle oriented, GeomPoint point) {
        boolean debugFlag = RealizerFlags.flag;
        if (isAxisAligned(oriented)) {
            return distanceToPoint(toRectangle(oriented), point);
        }
        if (GeomOrientedRectangle.contains(oriented, point, EPSILON)) {
            return 0.0d;
        }
        GeomPoint[] vertices = GeomOrientedRectangle.getCorners(oriented);
        double distance = Double.MAX_VALUE;
        int i = 0;
        while (i < vertices.length) {
            double min = Math.min(distance, segmentDistance(new GeomSegment(vertices[i], vertices[(i + 1) % vertices.length]), point));
            if (debugFlag) {
                return min;
            }
            distance = min;
            i++;
        }
        return distance;
    }

    /**
     * A point inside or on the rectangle gives 0; otherwise the minimum over the four sides, built
     * the same way as in distanceToPolygon.
     */
    private static double distanceToPoint(GeomRectangle rect, GeomPoint point) {
        if (rect.contains(point)) {
            return 0.0d;
        }
        GeomPoint topLeft = rect.getLocation();
        GeomPoint bottomLeft = new GeomPoint(topLeft.x, topLeft.y + rect.getHeight());
        GeomPoint bottomRight = new GeomPoint(bottomLeft.x + rect.getWidth(), bottomLeft.y);
        GeomPoint topRight = new GeomPoint(bottomRight.x, topLeft.y);
        double result = Math.min(Double.MAX_VALUE, segmentDistance(new GeomSegment(topLeft, bottomLeft), point));
        return Math.min(Math.min(Math.min(result, segmentDistance(new GeomSegment(topRight, bottomRight), point)), segmentDistance(new GeomSegment(topLeft, topRight), point)), segmentDistance(new GeomSegment(bottomLeft, bottomRight), point));
    }

    /**
     * rel starts as point minus start; a non-positive dot product puts the point behind the start,
     * so the distance is to the start itself. A zero-length segment also takes this path, which
     * keeps the division below from dividing by zero.
     */
    static double segmentDistance(GeomSegment line, GeomPoint point) {
        double x1 = line.getStart().x;
        double x2 = line.getEnd().x;
        double y1 = line.getStart().y;
        double y2 = line.getEnd().y;
        double x0 = point.getX();
        double y0 = point.getY();
        double dirX = x2 - x1;
        double dirY = y2 - y1;
        double relX = x0 - x1;
        double relY = y0 - y1;
        double projected = 0.0d;
        // past the start point: measure from the end point instead
        if ((dirX * relX) + (dirY * relY) > 0.0d) {
            // rel becomes end minus point; a positive dot then means the point projects inside the
            // segment, and dot²/|dir|² is the squared projection removed from |rel|² to leave the
            // squared perpendicular distance. E.g. segment (0,0)-(10,0) and point (4,3): dot 60,
            // projected 36, dist2 = 45 - 36 = 9, result 3.
            relX = dirX - relX;
            relY = dirY - relY;
            double dot = (dirX * relX) + (dirY * relY);
            if (dot <= 0.0d) {
                projected = 0.0d;
                if (RealizerFlags.flag) {
                    projected = dot * dot / ((dirX * dirX) + (dirY * dirY));
                }
            } else {
                projected = dot * dot / ((dirX * dirX) + (dirY * dirY));
            }
        }
        // Rounding can push the difference slightly below zero for a point on the segment, so it
        // is clamped before the square root.
        double dist2 = (relX * relX) + (relY * relY) - projected;
        if (dist2 < 0.0d) {
            return 0.0d;
        }
        return Math.sqrt(dist2);
    }
}
