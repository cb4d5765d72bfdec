/*
 * Draws onto a Graphics2D at a position with a scale and an angle.
 */
package app.table;

import java.awt.Graphics2D;

interface Renderer {
   void render(Graphics2D g, double x, double y, double scale, double angle);
}
