// Small replacement of the 2D drawing package's ElementSegment, written from the calls of NoonShadowView's controls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/** A segment from (x, y) to (x + sizeX, y + sizeY); with northEast, (x, y) is its end. */
public class ElementSegment extends Element {
  public boolean northEast;

  @Override public void draw(Graphics2D g, AffineTransform toPixels) {
    double startX = northEast ? x - sizeX : x, startY = northEast ? y - sizeY : y;
    Point2D start = toPixels.transform(new Point2D.Double(startX, startY), null);
    Point2D end = toPixels.transform(new Point2D.Double(startX + sizeX, startY + sizeY), null);
    useLine(g);
    g.draw(new Line2D.Double(start, end));
    drawEnd(g, start, end);
  }

  /** Draws what stands at the segment's end, in pixels; a plain segment has nothing there. */
  protected void drawEnd(Graphics2D g, Point2D start, Point2D end) { }
}
