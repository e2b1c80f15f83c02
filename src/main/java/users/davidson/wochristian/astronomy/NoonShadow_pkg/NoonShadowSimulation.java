/*
 * Both the model and the view are set before reset() runs, since the reset reaches both of them;
 * the view is given this simulation and two nulls.
 */
package users.davidson.wochristian.astronomy.NoonShadow_pkg;

/**
 * Simulation of the noon shadow model: joins the model to its view and resets both once.
 */
class NoonShadowSimulation extends org.colos.ejs.library.Simulation {

  public NoonShadowSimulation(NoonShadow _model) {
    setModel(_model);
    setView(new NoonShadowView(this, null, null));
    reset();
  }

}
