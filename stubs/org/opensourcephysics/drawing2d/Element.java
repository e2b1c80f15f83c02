// Small replacement of the 2D drawing package's shared element base, written from the calls of NoonShadowView's controls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/** A drawable element at (x, y) of size (sizeX, sizeY) in the coordinates of its group or panel. */
public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor;
  /** In pixels. */
  public float lineWidth = 1;

  /** Draws the element; toPixels maps its coordinates to the panel's pixels. */
  public abstract void draw(Graphics2D g, AffineTransform toPixels);

  protected void useLine(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
  }
}
