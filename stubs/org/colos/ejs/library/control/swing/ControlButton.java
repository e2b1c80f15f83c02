// Small replacement of the EJS-style library's ControlButton, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button that runs its action; its image comes from the class path, else from the user's codebase. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> userChange(null, "action")); }

  @Override public Object getObject() { return button; }

  @Override protected void apply(String name, Object value) {
    if (!name.equals("image")) {
      super.apply(name, value);
      return;
    }
    URL image = getClass().getResource(value.toString());
    try {
      if (image == null && control.getUserCodebase() != null) image = new URL(control.getUserCodebase(), value.toString());
    } catch (MalformedURLException notAnImage) {
      image = null;
    }
    button.setIcon(image == null ? null : new ImageIcon(image));
  }
}
