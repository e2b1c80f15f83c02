// Small replacement of the EJS-style library's ControlCheckBox, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() { checkBox.addActionListener(event -> userChange(checkBox.isSelected(), "action")); }

  @Override public Object getObject() { return checkBox; }

  @Override protected void apply(String name, Object value) {
    switch (name) {
      case "variable" -> checkBox.setSelected(toBoolean(value));
      case "text" -> checkBox.setText(value.toString());
      default -> super.apply(name, value);
    }
  }
}
