// Small replacement of the EJS-style library's ControlPanel, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override public Object getObject() { return panel; }

  @Override protected void apply(String name, Object value) {
    if (!name.equals("borderType")) {
      super.apply(name, value);
      return;
    }
    String type = value.toString();
    boolean lowered = type.startsWith("LOWERED");
    panel.setBorder(type.endsWith("ETCHED")
      ? BorderFactory.createEtchedBorder(lowered ? EtchedBorder.LOWERED : EtchedBorder.RAISED)
      : BorderFactory.createBevelBorder(lowered ? BevelBorder.LOWERED : BevelBorder.RAISED));
  }
}
