// Small replacement of the EJS-style library's ControlShape2D, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {

  public ControlShape2D() { super(new ElementShape()); }
}
