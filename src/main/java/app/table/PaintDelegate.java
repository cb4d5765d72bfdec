/*
 * Adapts a renderer to Drawable by rendering with fixed arguments, and reports fixed 100 by 100
 * bounds at the origin.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class PaintDelegate implements Drawable {
   private final Renderer renderer;

   PaintDelegate(Renderer r) {
      this.renderer = r;
   }

   public void paint(Graphics2D g) {
      this.renderer.render(g, 0.0D, 0.0D, 1.0D, 0.0D);
   }

   public Rectangle getBounds() {
      return new Rectangle(0, 0, 100, 100);
   }
}
