// Small replacement of the EJS-style library's JSliderDouble, written from the calls of NoonShadowView and ControlSlider.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider of a double value between a double minimum and maximum, over 1000 steps. */
public class JSliderDouble extends JSlider {
  private double minimum, maximum = 1, value;
  /** True while a double is set, so that the steps do not round it. */
  private boolean exact;

  public JSliderDouble() { super(0, 1000, 0); }

  public double getDoubleValue() { return value; }

  public void setDoubleValue(double value) {
    this.value = value;
    showValue();
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    showValue();
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    showValue();
  }

  private void showValue() {
    exact = true;
    try {
      setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    } finally {
      exact = false;
    }
  }

  @Override protected void fireStateChanged() {
    if (!exact) value = minimum + getValue() * (maximum - minimum) / getMaximum();
    super.fireStateChanged();
  }
}
