// Small replacement of the 2D drawing package's ElementArrow, written from the calls of NoonShadowView's controls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** A segment with, when head is set, an arrow head at its end. */
public class ElementArrow extends ElementSegment {
  public boolean head;

  @Override protected void drawEnd(Graphics2D g, Point2D start, Point2D end) {
    double length = start.distance(end);
    if (!head || length == 0) return;
    double size = 4 * lineWidth + 4, ux = (end.getX() - start.getX()) / length, uy = (end.getY() - start.getY()) / length;
    Path2D.Double arrowHead = new Path2D.Double();
    arrowHead.moveTo(end.getX(), end.getY());
    arrowHead.lineTo(end.getX() - size * ux - size / 2 * uy, end.getY() - size * uy + size / 2 * ux);
    arrowHead.lineTo(end.getX() - size * ux + size / 2 * uy, end.getY() - size * uy - size / 2 * ux);
    arrowHead.closePath();
    g.setColor(fillColor == null ? lineColor : fillColor);
    g.fill(arrowHead);
  }
}
