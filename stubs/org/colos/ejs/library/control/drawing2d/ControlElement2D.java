// Small replacement of the EJS-style library's shared base of 2D controls, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Font;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Group;

/** The control of one drawing element; each subclass names the element it controls. */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  @Override public Object getObject() { return element; }

  @Override protected void apply(String name, Object value) {
    switch (name) {
      case "x" -> element.x = toDouble(value);
      case "y" -> element.y = toDouble(value);
      case "sizeX" -> element.sizeX = toDouble(value);
      case "sizeY" -> element.sizeY = toDouble(value);
      case "visible" -> element.visible = toBoolean(value);
      case "lineColor" -> element.lineColor = toColor(value);
      case "fillColor" -> element.fillColor = toColor(value);
      case "lineWidth" -> element.lineWidth = (float) toDouble(value);
      case "elementposition" -> ((ElementSegment) element).northEast = value.equals("NORTH_EAST");
      case "style" -> ((ElementArrow) element).head = value.equals("ARROW");
      case "transformation" -> ((Group) element).transformation = toDouble(value);
      case "text" -> ((ElementText) element).text = value.toString();
      case "font" -> {
        String[] font = value.toString().split(",");
        int style = (font[1].contains("BOLD") ? Font.BOLD : 0) | (font[1].contains("ITALIC") ? Font.ITALIC : 0);
        ((ElementText) element).font = new Font(font[0], style, Integer.parseInt(font[2].trim()));
      }
      default -> super.apply(name, value);
    }
  }
}
