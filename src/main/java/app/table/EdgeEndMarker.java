/*
 * Produces a Drawable selector for a given visible rectangle.
 */
package app.table;

import java.awt.geom.Rectangle2D;

interface EdgeEndMarker {
    Drawable createSelector(Rectangle2D visibleRect);
}
