// Small replacement of the EJS-style library's ControlText2D, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {

  public ControlText2D() { super(new ElementText()); }
}
