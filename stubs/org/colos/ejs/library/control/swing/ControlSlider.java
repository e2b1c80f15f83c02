// Small replacement of the EJS-style library's ControlSlider, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A slider: the drag action runs on every change, the action on release. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (applying) return;
      if (slider.getValueIsAdjusting()) userChange(slider.getDoubleValue(), "dragaction");
      else userChange(slider.getDoubleValue(), "dragaction", "action");
    });
  }

  @Override public Object getObject() { return slider; }

  @Override protected void apply(String name, Object value) {
    switch (name) {
      case "variable", "value" -> slider.setDoubleValue(toDouble(value));
      case "minimum" -> slider.setDoubleMinimum(toDouble(value));
      case "maximum" -> slider.setDoubleMaximum(toDouble(value));
      case "orientation" -> slider.setOrientation(value.equals("VERTICAL") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
      default -> super.apply(name, value);
    }
  }
}
