// Small replacement of the EJS-style library's ControlParsedNumberField, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** A number field: Enter parses the text; text that is not a number changes nothing and the value shows again. */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat();
  private double value;

  public ControlParsedNumberField() {
    field.addActionListener(event -> {
      String text = field.getText().trim();
      ParsePosition position = new ParsePosition(0);
      // Only a plain number in the DecimalFormat pattern is read here, whereas the EJS
      // ControlParsedNumberField also evaluates arithmetic expressions. This stub rejects such
      // text and shows the old value again.
      Number number = format.parse(text, position);
      if (number == null || position.getIndex() != text.length()) showValue();
      else userChange(number.doubleValue(), "action");
    });
  }

  @Override public Object getObject() { return field; }

  @Override protected void apply(String name, Object value) {
    switch (name) {
      case "variable" -> {
        this.value = toDouble(value);
        showValue();
      }
      case "format" -> {
        format = new DecimalFormat(value.toString());
        showValue();
      }
      case "editable" -> field.setEditable(toBoolean(value));
      case "columns" -> field.setColumns((int) toDouble(value));
      default -> super.apply(name, value);
    }
  }

  private void showValue() { field.setText(format.format(value)); }
}
