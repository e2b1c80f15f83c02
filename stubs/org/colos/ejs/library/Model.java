// Small replacement of the EJS-style library's Model, written from the calls of NoonShadowView and its simulation.
package org.colos.ejs.library;

public abstract class Model {

  public abstract void _resetModel();

  /** The fixed relations, run after every user action and at reset. */
  public abstract void _constraints();

  public void _onExit() { }
}
