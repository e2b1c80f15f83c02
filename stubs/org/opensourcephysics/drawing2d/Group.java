// Small replacement of the 2D drawing package's Group, written from the calls of NoonShadowView's controls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/** Draws its elements mapped by p -> (x, y) + rotation(transformation) * (sizeX p.x, sizeY p.y). */
public class Group extends Element {
  public final List<Element> elements = new ArrayList<>();
  /** The rotation, in radians. */
  public double transformation;

  @Override public void draw(Graphics2D g, AffineTransform toPixels) {
    AffineTransform groupToPixels = new AffineTransform(toPixels);
    groupToPixels.translate(x, y);
    groupToPixels.rotate(transformation);
    groupToPixels.scale(sizeX, sizeY);
    for (Element element : elements) if (element.visible) element.draw(g, groupToPixels);
  }
}
