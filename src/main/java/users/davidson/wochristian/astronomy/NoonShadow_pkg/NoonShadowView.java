/*
 * Builds and drives the Swing window of the Noon Shadow simulation by linking named controls and
 * 2D drawing elements to the fields of the NoonShadow model. The constructor builds the controls,
 * then registers a listener for each of sixteen model variables. At run time, read(String) copies
 * one control value into the matching model field. propagateValues() pushes model fields back to
 * the controls, skipping any variable that blockVariable() has held. reset() restores the fixed
 * properties of every element and clears those holds.
 */
package users.davidson.wochristian.astronomy.NoonShadow_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * View side of the simulation: it holds the model and simulation it was built for, keeps a
 * per-variable flag saying whether model values may be written to the controls, and exposes each
 * created Swing or drawing object as a public field.
 */
class NoonShadowView extends EjsControl implements View {

  /**
   * Simulation passed to the constructor; propagateValues reads its playing and paused state on
   * every call.
   */
  private NoonShadowSimulation _simulation;
  /**
   * Model whose public fields are copied to and from the controls; it is cast from the
   * simulation's model, so that model must be a NoonShadow.
   */
  private NoonShadow           _model;
  /**
   * Each public element field is assigned once, in createControl, from the object returned by
   * getObject() cast to its concrete type; all of them stay null until createControl has run.
   */
  public java.awt.Component earthFrame;
  public org.opensourcephysics.drawing2d.DrawingPanel2D earthDrawingPanel;
  public org.opensourcephysics.drawing2d.Group sunBeamGroup;
  public org.opensourcephysics.drawing2d.ElementArrow moveableSunRay;
  public org.opensourcephysics.drawing2d.ElementArrow fixedSunRay;
  public org.opensourcephysics.drawing2d.Group zoomGroup;
  public org.opensourcephysics.drawing2d.ElementShape earthDisk;
  public org.opensourcephysics.drawing2d.ElementShape earthCenter;
  public org.opensourcephysics.drawing2d.ElementArrow earthRadius;
  public org.opensourcephysics.drawing2d.Group gnomonGroup;
  public org.opensourcephysics.drawing2d.ElementSegment gnomon;
  public org.opensourcephysics.drawing2d.ElementSegment shadowLine;
  public org.opensourcephysics.drawing2d.ElementSegment shadowRay;
  public org.opensourcephysics.drawing2d.Group verticalGnomonGroup;
  public org.opensourcephysics.drawing2d.ElementSegment verticalGnomon;
  public org.opensourcephysics.drawing2d.ElementSegment verticalGnomonShadowLine;
  public org.opensourcephysics.drawing2d.ElementSegment verticalGnomonShadowRay;
  public org.opensourcephysics.drawing2d.ElementText titleText;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonPanel;
  public javax.swing.JButton resetButton;
  public javax.swing.JPanel inputPanel;
  public javax.swing.JPanel gnomonHeightPanel;
  public javax.swing.JLabel heightLabel;
  public javax.swing.JTextField heightField;
  public javax.swing.JPanel shadowLengthPanel;
  public javax.swing.JLabel lengthLabel;
  public javax.swing.JTextField lengthField;
  public javax.swing.JPanel dayPanel;
  public org.colos.ejs.library.control.swing.JSliderDouble daySlider;
  public javax.swing.JTextField dayValue;
  public javax.swing.JLabel dayLabel;
  public javax.swing.JPanel latitudePanel;
  public javax.swing.JLabel thetaLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble thetaSlider;
  public javax.swing.JTextField thetaField;
  public javax.swing.JPanel topPanel;
  public javax.swing.JPanel checkBoxPanel;
  public javax.swing.JCheckBox verticalCheckBox;
  public javax.swing.JCheckBox showEarthCheckBox;
  public javax.swing.JPanel zoomPanel;
  public org.colos.ejs.library.control.swing.JSliderDouble zoomSlider;
  public javax.swing.JLabel zoomLabel;

  /**
   * One flag per bound model variable, all starting true. blockVariable sets a flag to false, and
   * propagateValues then stops writing that model value to its control. read(String) sets the flag
   * back to true after copying the control value into the model, and reset sets all of them back
   * to true.
   */
  private boolean __gnomonColor_canBeChanged__    = true;
  private boolean __verticalGnomon_canBeChanged__ = true;
  private boolean __showEarth_canBeChanged__      = true;
  private boolean __latitude_canBeChanged__       = true;
  private boolean __latitudeDegree_canBeChanged__ = true;
  private boolean __rEarth_canBeChanged__         = true;
  private boolean __gnomonHeight_canBeChanged__   = true;
  private boolean __gnomonX_canBeChanged__        = true;
  private boolean __gnomonY_canBeChanged__        = true;
  private boolean __shadowLength_canBeChanged__   = true;
  private boolean __rayLength_canBeChanged__      = true;
  private boolean __zoom_canBeChanged__           = true;
  private boolean __dec_canBeChanged__            = true;
  private boolean __day_canBeChanged__            = true;
  private boolean __angle_canBeChanged__          = true;
  private boolean __shadowVis_canBeChanged__      = true;

  /**
   * Construction order matters: the model is reset and the view initialized first. The controls
   * are then built on the Swing event thread and filled with model values. Only after that are
   * simulation updates and variable listeners switched on.
   */
  public NoonShadowView(NoonShadowSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // Hand the model this view before _resetModel runs, so the reference is already set for
    // whatever the model does while it resets.
    _model = (NoonShadow) _simulation.getModel();
    _model._view = this;
    // Register both objects under the names "_simulation" and "_model". These are the names that
    // property strings such as "_model._onExit()" and the "%_model._method_for_...%" expressions
    // use.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the controls are being created and are turned back on once
    // every element exists and has its first values.
    setUpdateSimulation(false);
    // The codebase comes from the "jnlp.codebase" system property. If that property is missing or
    // not a valid URL, the constructor throws inside the try, the exception is discarded, and
    // setUserCodebase is never called.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
     }
    // First update runs before any control exists; a second one follows createControl so the new
    // elements receive current model values.
    update();
    // Swing components must be built on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly, because invokeAndWait cannot be called from that
    // thread.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait blocks until createControl finishes. If it fails or is interrupted, the
        // stack trace is printed and construction continues, so the element fields may still be
        // null afterwards.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
       } catch(java.lang.reflect.InvocationTargetException ite) { ite.printStackTrace();
        } catch(java.lang.InterruptedException ie) { ie.printStackTrace(); }
    }
    addElementsMenuEntries();
    // Second update, now that createControl has registered the elements, so each control shows the
    // model's current values.
    update();
    setUpdateSimulation(true);
    // Each of the sixteen model variables gets a listener whose action string is apply("name") for
    // that same variable. Adding a new bound variable needs an entry here, a branch in read,
    // propagateValues and blockVariable, and a flag field.
    addListener("gnomonColor","apply(\"gnomonColor\")");
    addListener("verticalGnomon","apply(\"verticalGnomon\")");
    addListener("showEarth","apply(\"showEarth\")");
    addListener("latitude","apply(\"latitude\")");
    addListener("latitudeDegree","apply(\"latitudeDegree\")");
    addListener("rEarth","apply(\"rEarth\")");
    addListener("gnomonHeight","apply(\"gnomonHeight\")");
    addListener("gnomonX","apply(\"gnomonX\")");
    addListener("gnomonY","apply(\"gnomonY\")");
    addListener("shadowLength","apply(\"shadowLength\")");
    addListener("rayLength","apply(\"rayLength\")");
    addListener("zoom","apply(\"zoom\")");
    addListener("dec","apply(\"dec\")");
    addListener("day","apply(\"day\")");
    addListener("angle","apply(\"angle\")");
    addListener("shadowVis","apply(\"shadowVis\")");
  }

  /**
   * Intentionally empty; values are only read back one variable at a time through read(String).
   */
  public void read() { } // Do not use it, but could be called

  /**
   * Copies the current control value of one named variable into the model field of the same name,
   * then releases that variable's block. The branches are independent ifs; a name that matches
   * none, including null, changes nothing. For example, read("zoom") sets _model.zoom from
   * getDouble("zoom") and sets __zoom_canBeChanged__ back to true.
   */
  public void read(java.lang.String _variable) {
    if(("gnomonColor").equals(_variable)) {
      // gnomonColor is the only variable read as an Object and cast to Color. The three flags
      // verticalGnomon, showEarth and shadowVis use getBoolean, and every other variable uses
      // getDouble.
      _model.gnomonColor  = (java.awt.Color) getObject("gnomonColor");
      __gnomonColor_canBeChanged__   = true;
     }
    if(("verticalGnomon").equals(_variable)) {
      _model.verticalGnomon  = getBoolean("verticalGnomon");
      __verticalGnomon_canBeChanged__   = true;
     }
    if(("showEarth").equals(_variable)) {
      _model.showEarth  = getBoolean("showEarth");
      __showEarth_canBeChanged__   = true;
     }
    if(("latitude").equals(_variable)) {
      _model.latitude  = getDouble("latitude");
      __latitude_canBeChanged__   = true;
     }
    if(("latitudeDegree").equals(_variable)) {
      _model.latitudeDegree  = getDouble("latitudeDegree");
      __latitudeDegree_canBeChanged__   = true;
     }
    if(("rEarth").equals(_variable)) {
      _model.rEarth  = getDouble("rEarth");
      __rEarth_canBeChanged__   = true;
     }
    if(("gnomonHeight").equals(_variable)) {
      _model.gnomonHeight  = getDouble("gnomonHeight");
      __gnomonHeight_canBeChanged__   = true;
     }
    if(("gnomonX").equals(_variable)) {
      _model.gnomonX  = getDouble("gnomonX");
      __gnomonX_canBeChanged__   = true;
     }
    if(("gnomonY").equals(_variable)) {
      _model.gnomonY  = getDouble("gnomonY");
      __gnomonY_canBeChanged__   = true;
     }
    if(("shadowLength").equals(_variable)) {
      _model.shadowLength  = getDouble("shadowLength");
      __shadowLength_canBeChanged__   = true;
     }
    if(("rayLength").equals(_variable)) {
      _model.rayLength  = getDouble("rayLength");
      __rayLength_canBeChanged__   = true;
     }
    if(("zoom").equals(_variable)) {
      _model.zoom  = getDouble("zoom");
      __zoom_canBeChanged__   = true;
     }
    if(("dec").equals(_variable)) {
      _model.dec  = getDouble("dec");
      __dec_canBeChanged__   = true;
     }
    if(("day").equals(_variable)) {
      _model.day  = getDouble("day");
      __day_canBeChanged__   = true;
     }
    if(("angle").equals(_variable)) {
      _model.angle  = getDouble("angle");
      __angle_canBeChanged__   = true;
     }
    if(("shadowVis").equals(_variable)) {
      _model.shadowVis  = getBoolean("shadowVis");
      __shadowVis_canBeChanged__   = true;
     }
  }

  /**
   * Pushes model values into the controls. The two play-state values are always sent. Each model
   * variable is sent only while its flag is true, so a variable blocked by blockVariable keeps the
   * control's own value until read or reset clears the block.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused come from the simulation, not the model, and have no flag, so they
    // are refreshed on every call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__gnomonColor_canBeChanged__) setValue("gnomonColor",_model.gnomonColor);
    if(__verticalGnomon_canBeChanged__) setValue("verticalGnomon",_model.verticalGnomon);
    if(__showEarth_canBeChanged__) setValue("showEarth",_model.showEarth);
    if(__latitude_canBeChanged__) setValue("latitude",_model.latitude);
    if(__latitudeDegree_canBeChanged__) setValue("latitudeDegree",_model.latitudeDegree);
    if(__rEarth_canBeChanged__) setValue("rEarth",_model.rEarth);
    if(__gnomonHeight_canBeChanged__) setValue("gnomonHeight",_model.gnomonHeight);
    if(__gnomonX_canBeChanged__) setValue("gnomonX",_model.gnomonX);
    if(__gnomonY_canBeChanged__) setValue("gnomonY",_model.gnomonY);
    if(__shadowLength_canBeChanged__) setValue("shadowLength",_model.shadowLength);
    if(__rayLength_canBeChanged__) setValue("rayLength",_model.rayLength);
    if(__zoom_canBeChanged__) setValue("zoom",_model.zoom);
    if(__dec_canBeChanged__) setValue("dec",_model.dec);
    if(__day_canBeChanged__) setValue("day",_model.day);
    if(__angle_canBeChanged__) setValue("angle",_model.angle);
    if(__shadowVis_canBeChanged__) setValue("shadowVis",_model.shadowVis);
  }

  /**
   * Holds one variable so that propagateValues stops overwriting its control. The hold lasts until
   * read(String) is called for the same name or reset runs. An unknown or null name matches no
   * branch and has no effect.
   */
  public void blockVariable(String _name) {
    if(("gnomonColor").equals(_name)) __gnomonColor_canBeChanged__ = false;
    if(("verticalGnomon").equals(_name)) __verticalGnomon_canBeChanged__ = false;
    if(("showEarth").equals(_name)) __showEarth_canBeChanged__ = false;
    if(("latitude").equals(_name)) __latitude_canBeChanged__ = false;
    if(("latitudeDegree").equals(_name)) __latitudeDegree_canBeChanged__ = false;
    if(("rEarth").equals(_name)) __rEarth_canBeChanged__ = false;
    if(("gnomonHeight").equals(_name)) __gnomonHeight_canBeChanged__ = false;
    if(("gnomonX").equals(_name)) __gnomonX_canBeChanged__ = false;
    if(("gnomonY").equals(_name)) __gnomonY_canBeChanged__ = false;
    if(("shadowLength").equals(_name)) __shadowLength_canBeChanged__ = false;
    if(("rayLength").equals(_name)) __rayLength_canBeChanged__ = false;
    if(("zoom").equals(_name)) __zoom_canBeChanged__ = false;
    if(("dec").equals(_name)) __dec_canBeChanged__ = false;
    if(("day").equals(_name)) __day_canBeChanged__ = false;
    if(("angle").equals(_name)) __angle_canBeChanged__ = false;
    if(("shadowVis").equals(_name)) __shadowVis_canBeChanged__ = false;
  }

  /**
   * Creates every window, panel, control and drawing element in one pass. Each parent is added
   * before any element that names it as "parent", and that order should be kept when inserting
   * elements. Every element except the first frame also gets the same second action,
   * updateAfterModelAction().
   */
  private void createControl() {
    // A hidden 100 by 100 frame registered under the name "_TOP_SECRET_"; no other element in this
    // method uses it as a parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with a border layout; the drawing panel and three control panels fill its
    // center, south, east and north. Closing it runs _model._onExit() because "exit" is true.
    earthFrame = (java.awt.Component) addElement(new ControlFrame(),"earthFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Noon Shadow")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","13,3")
      .setProperty("size","529,514").getObject();
    // Autoscaling is off and the maxima are bound to rEarth, while the minima come from model
    // methods. The shown area therefore follows the Earth radius. "square" keeps equal scales on
    // both axes so the disk stays round.
    earthDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"earthDrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","earthFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_earthDrawingPanel_minimumX()%")
      .setProperty("maximumX","rEarth")
      .setProperty("minimumY","%_model._method_for_earthDrawingPanel_minimumY()%")
      .setProperty("maximumY","rEarth")
      .setProperty("square","true")
      .setProperty("showCoordinates","false")
      .setProperty("background","black").getObject();
    // Parent of both sun rays; its position comes from two model methods, so moving this group
    // moves both arrows together.
    sunBeamGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"sunBeamGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","earthDrawingPanel")
      .setProperty("x","%_model._method_for_sunBeamGroup_x()%")
      .setProperty("y","%_model._method_for_sunBeamGroup_y()%").getObject();
    // Starts at x 0 inside sunBeamGroup, with its y offset and both size components computed by
    // the model. It is anchored at its south-west corner.
    moveableSunRay = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"moveableSunRay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sunBeamGroup")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_moveableSunRay_y()%")
      .setProperty("sizeX","%_model._method_for_moveableSunRay_sizeX()%")
      .setProperty("sizeY","%_model._method_for_moveableSunRay_sizeY()%")
      .setProperty("style","ARROW")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3").getObject();
    // Same yellow arrow style as moveableSunRay, but its position as well as its size comes from
    // model methods.
    fixedSunRay = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"fixedSunRay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","sunBeamGroup")
      .setProperty("x","%_model._method_for_fixedSunRay_x()%")
      .setProperty("y","%_model._method_for_fixedSunRay_y()%")
      .setProperty("sizeX","%_model._method_for_fixedSunRay_sizeX()%")
      .setProperty("sizeY","%_model._method_for_fixedSunRay_sizeY()%")
      .setProperty("style","ARROW")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3").getObject();
    // Every Earth and gnomon element is a child of this group. Its position and both size
    // components come from model methods, which lets the zoom slider scale the whole
    // Earth-and-gnomon scene as one unit.
    zoomGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"zoomGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","earthDrawingPanel")
      .setProperty("x","%_model._method_for_zoomGroup_x()%")
      .setProperty("y","%_model._method_for_zoomGroup_y()%")
      .setProperty("sizeX","%_model._method_for_zoomGroup_sizeX()%")
      .setProperty("sizeY","%_model._method_for_zoomGroup_sizeY()%").getObject();
    // Disk centered on the group origin whose visibility is bound directly to the showEarth
    // variable set by the "show Earth" check box. The fill color is given as four components, the
    // last one 160.
    earthDisk = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"earthDisk")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","zoomGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_earthDisk_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthDisk_sizeY()%")
      .setProperty("visible","showEarth")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","0,0,255,160").getObject();
    // Small marker at the same origin as the disk, sized by model methods; it has no visibility
    // binding, so it is shown even when showEarth is false.
    earthCenter = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"earthCenter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","zoomGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_earthCenter_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthCenter_sizeY()%")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green").getObject();
    // Radius arrow drawn from the center, with its direction and length given by the two size
    // components the model computes.
    earthRadius = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"earthRadius")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","zoomGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_earthRadius_sizeX()%")
      .setProperty("sizeY","%_model._method_for_earthRadius_sizeY()%")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("lineWidth","3").getObject();
    // Its "transformation" property is bound to the latitude variable, so all three children are
    // placed in a frame set by latitude and move together with it. Visibility comes from a model
    // method, unlike verticalGnomonGroup, which uses the verticalGnomon flag directly.
    gnomonGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"gnomonGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","zoomGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("transformation","latitude")
      .setProperty("visible","%_model._method_for_gnomonGroup_visible()%").getObject();
    // Segment starting at (rEarth, 0) in the group frame, on the disk edge along the group's x
    // axis; its extent comes from model methods rather than a plain variable.
    gnomon = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"gnomon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gnomonGroup")
      .setProperty("x","rEarth")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_gnomon_sizeX()%")
      .setProperty("sizeY","%_model._method_for_gnomon_sizeY()%")
      .setProperty("lineColor","gnomonColor")
      .setProperty("lineWidth","3").getObject();
    // With sizeX 0 and sizeY shadowLength, this segment runs from the gnomon's base at (rEarth, 0)
    // at right angles to the x axis of the group. For example, shadowLength 0.5 draws a segment
    // from (rEarth, 0) to (rEarth, 0.5). It is shown only while shadowVis is true.
    shadowLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"shadowLine")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gnomonGroup")
      .setProperty("x","rEarth")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","shadowLength")
      .setProperty("visible","shadowVis")
      .setProperty("lineColor","MAGENTA")
      .setProperty("lineWidth","3").getObject();
    // Ray segment anchored at its north-east end, with start and extent from model methods, and
    // hidden together with the shadow line through shadowVis.
    shadowRay = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"shadowRay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gnomonGroup")
      .setProperty("x","%_model._method_for_shadowRay_x()%")
      .setProperty("y","%_model._method_for_shadowRay_y()%")
      .setProperty("sizeX","%_model._method_for_shadowRay_sizeX()%")
      .setProperty("sizeY","%_model._method_for_shadowRay_sizeY()%")
      .setProperty("visible","shadowVis")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","YELLOW")
      .setProperty("lineWidth","3").getObject();
    // Same origin and latitude transformation as gnomonGroup, but shown only while verticalGnomon
    // is true, as set by the "vertical gnomon" check box.
    verticalGnomonGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(),"verticalGnomonGroup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","zoomGroup")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("transformation","latitude")
      .setProperty("visible","verticalGnomon").getObject();
    // Here sizeX is gnomonHeight and sizeY is 0, so the segment runs outward along the group's x
    // axis from (rEarth, 0). For example, gnomonHeight 0.2 ends it at (rEarth + 0.2, 0).
    verticalGnomon = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"verticalGnomon")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","verticalGnomonGroup")
      .setProperty("x","rEarth")
      .setProperty("y","0")
      .setProperty("sizeX","gnomonHeight")
      .setProperty("sizeY","0")
      .setProperty("lineColor","gnomonColor")
      .setProperty("lineWidth","3").getObject();
    // Same placement as shadowLine: it runs perpendicular to the vertical gnomon from its base,
    // with length shadowLength, and is visible only with shadowVis.
    verticalGnomonShadowLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"verticalGnomonShadowLine")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","verticalGnomonGroup")
      .setProperty("x","rEarth")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","shadowLength")
      .setProperty("visible","shadowVis")
      .setProperty("lineColor","MAGENTA")
      .setProperty("lineWidth","3").getObject();
    // Its y is fixed at 0, while x and both size components come from model methods; it is
    // anchored north-east like shadowRay.
    verticalGnomonShadowRay = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(),"verticalGnomonShadowRay")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","verticalGnomonGroup")
      .setProperty("x","%_model._method_for_verticalGnomonShadowRay_x()%")
      .setProperty("y","0")
      .setProperty("sizeX","%_model._method_for_verticalGnomonShadowRay_sizeX()%")
      .setProperty("sizeY","%_model._method_for_verticalGnomonShadowRay_sizeY()%")
      .setProperty("visible","shadowVis")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","YELLOW")
      .setProperty("lineWidth","3").getObject();
    // "pixelSize" is true, so the title keeps its pixel size whatever the panel scale. Only its y
    // position depends on the model.
    titleText = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"titleText")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","earthDrawingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_titleText_y()%")
      .setProperty("pixelSize","true")
      .setProperty("text","Noon Shadow")
      .setProperty("font","Monospaced,BOLD,23")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE").getObject();
    // Bottom strip of the main window; its border layout places the reset button west, the day
    // controls in the center and the height and length fields east.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","earthFrame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED").getObject();
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","GRID:0,1,0,0")
      .setProperty("size","40,24").getObject();
    // Clicking the button calls _model._method_for_resetButton_action(); the icon is loaded from
    // the given class-path resource.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","buttonPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Resets  the initial conditions.").getObject();
    inputPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"inputPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","controlPanel")
      .setProperty("layout","FLOW:center,0,0").getObject();
    gnomonHeightPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"gnomonHeightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","inputPanel")
      .setProperty("layout","border").getObject();
    heightLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"heightLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","gnomonHeightPanel")
      .setProperty("text","  H = ")
      .setProperty("tooltip","Gonomon height.").getObject();
    // Editable field bound to gnomonHeight and shown with three decimals; its action additionally
    // calls a model method, so the model can react to a typed height.
    heightField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"heightField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","gnomonHeightPanel")
      .setProperty("variable","gnomonHeight")
      .setProperty("format","0.000")
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_heightField_action()")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Gnomon height.").getObject();
    shadowLengthPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"shadowLengthPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","inputPanel")
      .setProperty("layout","border").getObject();
    lengthLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"lengthLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","shadowLengthPanel")
      .setProperty("text"," L = ")
      .setProperty("tooltip","Gnomon shadow length.").getObject();
    // Read-only field whose bound variable is chosen by a model method rather than fixed,
    // formatted to three decimals.
    lengthField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"lengthField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","shadowLengthPanel")
      .setProperty("variable","%_model._method_for_lengthField_variable()%")
      .setProperty("format","0.000")
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Length of gnomon shadow.").getObject();
    dayPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"dayPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlPanel")
      .setProperty("layout","border").getObject();
    // Both this slider and dayValue are bound to the same day variable, so moving either updates
    // the other. The range is 0 to 365.
    daySlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"daySlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","dayPanel")
      .setProperty("variable","day")
      .setProperty("minimum","0")
      .setProperty("maximum","365").getObject();
    // Shows day as a whole number through the "0" format, while the variable itself remains a
    // double.
    dayValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"dayValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","dayPanel")
      .setProperty("variable","day")
      .setProperty("format","0")
      .setProperty("columns","3")
      .setProperty("tooltip","Days from equinox.").getObject();
    dayLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"dayLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","dayPanel")
      .setProperty("text"," Days from equinox: ")
      .setProperty("tooltip","Day of the year (0 is Vernal Equinox)").getObject();
    latitudePanel = (javax.swing.JPanel) addElement(new ControlPanel(),"latitudePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","earthFrame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_BEVEL").getObject();
    thetaLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"thetaLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","latitudePanel")
      .setProperty("text","$\\theta$")
      .setProperty("alignment","CENTER").getObject();
    // Vertical slider bound to latitude, with its range from model methods and a model action run
    // while dragging. It also sets the fixed starting value given here, which reset applies again.
    thetaSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"thetaSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","latitudePanel")
      .setProperty("variable","latitude")
      .setProperty("value","0.5349189811267339")
      .setProperty("minimum","%_model._method_for_thetaSlider_minimum()%")
      .setProperty("maximum","%_model._method_for_thetaSlider_maximum()%")
      .setProperty("orientation","VERTICAL")
      .setProperty("dragaction","_model._method_for_thetaSlider_dragaction()")
      .setProperty("tooltip","Sets the gnomon latitude.").getObject();
    // Bound to latitudeDegree rather than latitude, shown with no decimals; its action calls a
    // model method, which lets the model relate the two latitude variables.
    thetaField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"thetaField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","latitudePanel")
      .setProperty("variable","latitudeDegree")
      .setProperty("format","0")
      .setProperty("action","_model._method_for_thetaField_action()")
      .setProperty("columns","2")
      .setProperty("tooltip","Gnomon latitude.").getObject();
    topPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"topPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","earthFrame")
      .setProperty("layout","border")
      .setProperty("borderType","LOWERED_ETCHED").getObject();
    checkBoxPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"checkBoxPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","topPanel")
      .setProperty("layout","FLOW:center,15,0").getObject();
    // Check box bound to verticalGnomon, which verticalGnomonGroup uses directly as its
    // visibility.
    verticalCheckBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"verticalCheckBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","checkBoxPanel")
      .setProperty("variable","verticalGnomon")
      .setProperty("text","vertical gnomon")
      .setProperty("tooltip","Sets the gnomon orientation.").getObject();
    showEarthCheckBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"showEarthCheckBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","checkBoxPanel")
      .setProperty("variable","showEarth")
      .setProperty("text","show Earth")
      .setProperty("tooltip","Shows the Earth.").getObject();
    zoomPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"zoomPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","topPanel")
      .setProperty("layout","border").getObject();
    // Slider bound to zoom with a range of 0.01 to 1.0; the lower limit keeps the value above
    // zero.
    zoomSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"zoomSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","zoomPanel")
      .setProperty("variable","zoom")
      .setProperty("minimum","0.01")
      .setProperty("maximum","1.0")
      .setProperty("tooltip","Zoom in to see gnomon.").getObject();
    zoomLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"zoomLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","zoomPanel")
      .setProperty("text","  zoom: ").getObject();
  }

  /**
   * Puts back only the fixed, literal properties each element was created with. Properties bound
   * to variables, model-method expressions, parents, actions and variable bindings are not
   * repeated here.
   */
  public void reset() {
    getElement("earthFrame")
      .setProperty("title","Noon Shadow")
      .setProperty("visible","true");
    getElement("earthDrawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("showCoordinates","false")
      .setProperty("background","black");
    // getElement is called even where nothing follows, as for this group, whose properties are all
    // bindings or model expressions with no literal value to restore.
    getElement("sunBeamGroup");
    getElement("moveableSunRay")
      .setProperty("x","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3");
    getElement("fixedSunRay")
      .setProperty("style","ARROW")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","yellow")
      .setProperty("fillColor","yellow")
      .setProperty("lineWidth","3");
    getElement("zoomGroup");
    getElement("earthDisk")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","blue")
      .setProperty("fillColor","0,0,255,160");
    getElement("earthCenter")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green");
    getElement("earthRadius")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("lineWidth","3");
    getElement("gnomonGroup")
      .setProperty("x","0")
      .setProperty("y","0");
    // Only y and line width are restored, because this segment's color is bound to gnomonColor and
    // its x and size come from rEarth and model methods.
    getElement("gnomon")
      .setProperty("y","0")
      .setProperty("lineWidth","3");
    getElement("shadowLine")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("lineColor","MAGENTA")
      .setProperty("lineWidth","3");
    getElement("shadowRay")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","YELLOW")
      .setProperty("lineWidth","3");
    getElement("verticalGnomonGroup")
      .setProperty("x","0")
      .setProperty("y","0");
    getElement("verticalGnomon")
      .setProperty("y","0")
      .setProperty("sizeY","0")
      .setProperty("lineWidth","3");
    getElement("verticalGnomonShadowLine")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("lineColor","MAGENTA")
      .setProperty("lineWidth","3");
    getElement("verticalGnomonShadowRay")
      .setProperty("y","0")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","YELLOW")
      .setProperty("lineWidth","3");
    getElement("titleText")
      .setProperty("x","0")
      .setProperty("pixelSize","true")
      .setProperty("text","Noon Shadow")
      .setProperty("font","Monospaced,BOLD,23")
      .setProperty("lineColor","WHITE")
      .setProperty("fillColor","WHITE");
    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonPanel")
      .setProperty("size","40,24");
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Resets  the initial conditions.");
    getElement("inputPanel");
    getElement("gnomonHeightPanel");
    getElement("heightLabel")
      .setProperty("text","  H = ")
      .setProperty("tooltip","Gonomon height.");
    getElement("heightField")
      .setProperty("format","0.000")
      .setProperty("editable","true")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Gnomon height.");
    getElement("shadowLengthPanel");
    getElement("lengthLabel")
      .setProperty("text"," L = ")
      .setProperty("tooltip","Gnomon shadow length.");
    getElement("lengthField")
      .setProperty("format","0.000")
      .setProperty("editable","false")
      .setProperty("columns","3")
      .setProperty("size","0,24")
      .setProperty("tooltip","Length of gnomon shadow.");
    getElement("dayPanel");
    getElement("daySlider")
      .setProperty("minimum","0")
      .setProperty("maximum","365");
    getElement("dayValue")
      .setProperty("format","0")
      .setProperty("columns","3")
      .setProperty("tooltip","Days from equinox.");
    getElement("dayLabel")
      .setProperty("text"," Days from equinox: ")
      .setProperty("tooltip","Day of the year (0 is Vernal Equinox)");
    getElement("latitudePanel")
      .setProperty("borderType","LOWERED_BEVEL");
    getElement("thetaLabel")
      .setProperty("text","$\\theta$")
      .setProperty("alignment","CENTER");
    // Applies the same fixed starting value and vertical orientation the latitude slider was
    // created with.
    getElement("thetaSlider")
      .setProperty("value","0.5349189811267339")
      .setProperty("orientation","VERTICAL")
      .setProperty("tooltip","Sets the gnomon latitude.");
    getElement("thetaField")
      .setProperty("format","0")
      .setProperty("columns","2")
      .setProperty("tooltip","Gnomon latitude.");
    getElement("topPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("checkBoxPanel");
    getElement("verticalCheckBox")
      .setProperty("text","vertical gnomon")
      .setProperty("tooltip","Sets the gnomon orientation.");
    getElement("showEarthCheckBox")
      .setProperty("text","show Earth")
      .setProperty("tooltip","Shows the Earth.");
    getElement("zoomPanel");
    getElement("zoomSlider")
      .setProperty("minimum","0.01")
      .setProperty("maximum","1.0")
      .setProperty("tooltip","Zoom in to see gnomon.");
    getElement("zoomLabel")
      .setProperty("text","  zoom: ");
    // Every variable block is cleared, so the next propagateValues writes all sixteen model values
    // to their controls again.
    __gnomonColor_canBeChanged__    = true;
    __verticalGnomon_canBeChanged__ = true;
    __showEarth_canBeChanged__      = true;
    __latitude_canBeChanged__       = true;
    __latitudeDegree_canBeChanged__ = true;
    __rEarth_canBeChanged__         = true;
    __gnomonHeight_canBeChanged__   = true;
    __gnomonX_canBeChanged__        = true;
    __gnomonY_canBeChanged__        = true;
    __shadowLength_canBeChanged__   = true;
    __rayLength_canBeChanged__      = true;
    __zoom_canBeChanged__           = true;
    __dec_canBeChanged__            = true;
    __day_canBeChanged__            = true;
    __angle_canBeChanged__          = true;
    __shadowVis_canBeChanged__      = true;
    // The library's own reset runs last, after the fixed properties and the flags have been
    // restored.
    super.reset();
  }

}
