// Small replacement of the EJS-style library's View, written from the calls of NoonShadowView and its simulation.
package org.colos.ejs.library;

public interface View {
  void update();
  void reset();
  void read(String variable);
  void propagateValues();
  void blockVariable(String name);
}
