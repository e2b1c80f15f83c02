// Small replacement of the EJS-style library's ControlGroup2D, written from the calls of NoonShadowView.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

public class ControlGroup2D extends ControlElement2D {

  public ControlGroup2D() { super(new Group()); }

  @Override protected void add(ControlElement child) { ((Group) element).elements.add((Element) child.getObject()); }
}
