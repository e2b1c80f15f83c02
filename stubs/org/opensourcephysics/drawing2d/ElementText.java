// Small replacement of the 2D drawing package's ElementText, written from the calls of NoonShadowView's controls.
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** A text centred at (x, y), its font in pixels. */
public class ElementText extends Element {
  public String text = "";
  public Font font;

  @Override public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D centre = toPixels.transform(new Point2D.Double(x, y), null);
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(lineColor);
    g.drawString(text, (float) (centre.getX() - metrics.stringWidth(text) / 2.0),
      (float) (centre.getY() + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
