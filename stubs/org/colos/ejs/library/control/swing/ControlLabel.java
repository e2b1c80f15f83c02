// Small replacement of the EJS-style library's ControlLabel, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.swing;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A label; a text $\name$ with the name of a Greek letter shows that letter. */
public class ControlLabel extends ControlElement {
  private static final List<String> GREEK = List.of("alpha", "beta", "gamma", "delta", "epsilon", "zeta", "eta",
    "theta", "iota", "kappa", "lambda", "mu", "nu", "xi", "omicron", "pi", "rho", "sigma", "tau", "upsilon", "phi",
    "chi", "psi", "omega");
  private final JLabel label = new JLabel();

  @Override public Object getObject() { return label; }

  @Override protected void apply(String name, Object value) {
    String text = value.toString();
    switch (name) {
      case "text" -> {
        int letter = text.matches("\\$\\\\\\w+\\$") ? GREEK.indexOf(text.substring(2, text.length() - 1)) : -1;
        // the alphabet skips the final sigma, which stands between rho and sigma
        label.setText(letter < 0 ? text : String.valueOf((char) ('\u03b1' + letter + (letter > 16 ? 1 : 0))));
      }
      case "alignment" -> label.setHorizontalAlignment(text.equals("CENTER") ? SwingConstants.CENTER
        : text.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.LEFT);
      default -> super.apply(name, value);
    }
  }
}
