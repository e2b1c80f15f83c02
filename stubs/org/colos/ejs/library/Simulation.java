// Small replacement of the EJS-style library's Simulation, written from the calls of NoonShadowView: a model with no evolution.
package org.colos.ejs.library;

public abstract class Simulation {
  private Model model;
  private View view;

  public Model getModel() { return model; }

  public void setModel(Model model) { this.model = model; }

  public void setView(View view) { this.view = view; }

  /**
   * Always false in this stub, whereas in EJS it is true while the simulation plays.
   */
  public boolean isPlaying() { return false; }

  public boolean isPaused() { return true; }

  public void reset() {
    model._resetModel();
    view.reset();
  }

  public void updateAfterModelAction() {
    model._constraints();
    view.update();
  }
}
