// Small replacement of the 2D drawing package's ElementShape, written from the calls of NoonShadowView's controls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

/** An ellipse centred at (x, y) with diameters sizeX and sizeY. */
public class ElementShape extends Element {

  @Override public void draw(Graphics2D g, AffineTransform toPixels) {
    Shape ellipse = toPixels.createTransformedShape(new Ellipse2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY));
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(ellipse);
    }
    useLine(g);
    g.draw(ellipse);
  }
}
