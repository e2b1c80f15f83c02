// Small replacement of the 2D drawing package's DrawingPanel2D, written from the calls of NoonShadowView's controls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** Draws its elements in the world from (minimumX, minimumY) to (maximumX, maximumY), y up; square keeps one scale. */
public class DrawingPanel2D extends JPanel {
  public final List<Element> elements = new ArrayList<>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform toPixels = new AffineTransform();
    toPixels.translate(getWidth() / 2.0, getHeight() / 2.0);
    toPixels.scale(scaleX, -scaleY);
    toPixels.translate(-(minimumX + maximumX) / 2, -(minimumY + maximumY) / 2);
    for (Element element : elements) if (element.visible) element.draw(g, toPixels);
    g.dispose();
  }
}
