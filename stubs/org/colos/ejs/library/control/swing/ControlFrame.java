// Small replacement of the EJS-style library's ControlFrame, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/** A window. One that waits for reset is shown, if it is to be visible, at the first reset. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit, waitForReset, visible;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if (!exit) return;
        control.evaluate(action("onExit"));
        System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame; }

  @Override protected void apply(String name, Object value) {
    switch (name) {
      case "title" -> frame.setTitle(value.toString());
      case "exit" -> exit = toBoolean(value);
      case "waitForReset" -> waitForReset = toBoolean(value);
      case "location" -> {
        int[] location = toInts(value.toString());
        frame.setLocation(location[0], location[1]);
      }
      case "size" -> {
        int[] size = toInts(value.toString());
        frame.setSize(size[0], size[1]);
      }
      case "visible" -> {
        visible = toBoolean(value);
        if (!waitForReset) frame.setVisible(visible);
      }
      default -> super.apply(name, value);
    }
  }

  @Override protected void showIfWaiting() {
    if (!waitForReset) return;
    waitForReset = false;
    frame.setVisible(visible);
  }
}
