// Small replacement of the EJS-style library's ControlDrawingPanel, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A drawing panel with a fixed scale: autoscale and the coordinates display are not offered. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override public Object getObject() { return panel; }

  @Override protected void apply(String name, Object value) {
    switch (name) {
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      case "square" -> panel.square = toBoolean(value);
      default -> super.apply(name, value);
    }
  }

  @Override protected void add(ControlElement child) { panel.elements.add((Element) child.getObject()); }
}
