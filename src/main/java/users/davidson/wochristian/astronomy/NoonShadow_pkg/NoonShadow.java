/*
 * Finds, for a latitude and a day, the Sun's declination, its noon angle from the zenith, the
 * gnomon's foot and the signed shadow length. It then derives every drawn element's position and
 * size from those values. _constraints computes all the derived fields from latitude, day, rEarth,
 * gnomonHeight and verticalGnomon, and the _method_for_ helpers read those fields, so the helpers
 * are current only after _constraints has run on the latest inputs. The slider and field actions
 * keep latitude and latitudeDegree in step.
 */
package users.davidson.wochristian.astronomy.NoonShadow_pkg;

/**
 * Model of the noon shadow that a gnomon casts on the Earth, for a latitude and a day of the year.
 * Angles are in radians unless their name says Degree. Day 0 is the vernal equinox.
 */
public class NoonShadow extends org.colos.ejs.library.Model {

  NoonShadowSimulation _simulation;
  NoonShadowView _view;

  public java.awt.Color gnomonColor;
  public boolean verticalGnomon;
  public boolean showEarth;
  public double latitude;
  public double latitudeDegree;
  public double rEarth;
  public double gnomonHeight;
  public double gnomonX;        // the gnomon's foot on the Earth
  public double gnomonY;
  public double shadowLength;   // signed, positive to the north
  public double rayLength;
  public double zoom;
  public double dec;            // declination of the Sun
  public double day;
  public double angle;          // the noon Sun's angle from the zenith
  public boolean shadowVis;     // the Sun is above the horizon at noon

  public static void main(String[] _args) {
    new NoonShadow();
  }

  public NoonShadow() {
    _simulation = new NoonShadowSimulation(this);
  }

  public void _resetModel() {
    gnomonColor = java.awt.Color.red;
    verticalGnomon = true;
    showEarth = true;
    // About 30.65 degrees, which the degree field shows rounded as 31.
    latitude = 0.5349189811267339;
    latitudeDegree = Math.toDegrees(latitude);
    rEarth = 1;
    gnomonHeight = 0.1;
    zoom = 1;
    day = 0;
    rayLength = 0.5;
    // Runs last so that the derived fields match the values just set.
    _constraints();
  }

  public void _constraints() {
    // Day 0 and day 182.625 give 0, day 91.31 gives about +23.44 degrees and day 273.94 about
    // -23.44 degrees.
    dec = Math.toRadians(23.44) * Math.sin(2 * Math.PI * day / 365.25);
    // At 30.65 degrees on day 0 the angle is 30.65 degrees. The vertical shadow is then 0.1 *
    // tan(angle) = 0.059, and the tilted one is 0.086 + 0.051 * 0.593 = 0.116.
    angle = latitude - dec;
    gnomonX = rEarth * Math.cos(latitude);
    gnomonY = rEarth * Math.sin(latitude);
    // At latitude 80 on day 274 the angle is about 103 degrees, so shadowVis is false, though
    // shadowLength is still computed.
    shadowVis = Math.abs(angle) < Math.PI / 2;
    // with the gnomon's components (up, north): the shadow runs north by north + up tan(angle)
    if (verticalGnomon) shadowLength = gnomonHeight * Math.tan(angle);
    else shadowLength = _method_for_gnomon_sizeY() + _method_for_gnomon_sizeX() * Math.tan(angle);
  }

  public double _method_for_earthDrawingPanel_minimumX() { return -rEarth; }

  public double _method_for_earthDrawingPanel_minimumY() { return -rEarth; }

  // The zoom group scales the Earth by 1/zoom about the gnomon's foot, drawn at zoom*(gnomonX, gnomonY).
  public double _method_for_zoomGroup_x() { return gnomonX * (zoom - 1 / zoom); }

  /**
   * A point p of the Earth is drawn at p / zoom + g * (zoom - 1 / zoom), so the foot g lands at
   * zoom * g. Zoom 1 leaves the Earth unchanged, and zoom must not be 0.
   */
  public double _method_for_zoomGroup_y() { return gnomonY * (zoom - 1 / zoom); }

  public double _method_for_zoomGroup_sizeX() { return 1 / zoom; }

  public double _method_for_zoomGroup_sizeY() { return 1 / zoom; }

  public double _method_for_sunBeamGroup_x() { return zoom * gnomonX + rayLength * Math.cos(dec); }

  public double _method_for_sunBeamGroup_y() { return zoom * gnomonY; }

  // The moveable ray ends at the gnomon's foot.
  public double _method_for_moveableSunRay_y() { return rayLength * Math.sin(dec); }

  /**
   * The size is the negative of rayLength * (cos(dec), sin(dec)), the start's offset from the
   * drawn foot, so the ray has length rayLength for any dec.
   */
  public double _method_for_moveableSunRay_sizeX() { return -rayLength * Math.cos(dec); }

  public double _method_for_moveableSunRay_sizeY() { return -rayLength * Math.sin(dec); }

  // The fixed ray ends at the Earth's centre.
  public double _method_for_fixedSunRay_x() { return -gnomonX / zoom; }

  /**
   * This ray starts gnomon / zoom back from the moveable ray's start and has the same size, so it
   * ends at gnomon * (zoom - 1 / zoom), where the Earth's centre is drawn.
   */
  public double _method_for_fixedSunRay_y() { return rayLength * Math.sin(dec) - gnomonY / zoom; }

  public double _method_for_fixedSunRay_sizeX() { return _method_for_moveableSunRay_sizeX(); }

  public double _method_for_fixedSunRay_sizeY() { return _method_for_moveableSunRay_sizeY(); }

  public double _method_for_earthDisk_sizeX() { return 2 * rEarth; }

  public double _method_for_earthDisk_sizeY() { return 2 * rEarth; }

  public double _method_for_earthCenter_sizeX() { return rEarth / 20; }

  public double _method_for_earthCenter_sizeY() { return rEarth / 20; }

  public double _method_for_earthRadius_sizeX() { return rEarth * Math.cos(latitude); }

  public double _method_for_earthRadius_sizeY() { return rEarth * Math.sin(latitude); }

  public boolean _method_for_gnomonGroup_visible() { return !verticalGnomon; }

  // The tilted gnomon is parallel to the Earth's axis and points to the raised pole: (up, north).
  public double _method_for_gnomon_sizeX() { return gnomonHeight * Math.abs(Math.sin(latitude)); }

  /**
   * cos(latitude) is never negative within ±90 degrees, so the sign follows the hemisphere, with
   * latitude 0 counting as north. At -31 degrees the shadow is -0.086 - 0.031 = -0.117.
   */
  public double _method_for_gnomon_sizeY() {
    return latitude < 0 ? -gnomonHeight * Math.cos(latitude) : gnomonHeight * Math.cos(latitude);
  }

  // From the gnomon's tip to the shadow's end.
  public double _method_for_shadowRay_x() { return rEarth + _method_for_gnomon_sizeX(); }

  public double _method_for_shadowRay_y() { return _method_for_gnomon_sizeY(); }

  public double _method_for_shadowRay_sizeX() { return _method_for_gnomon_sizeX(); }

  /**
   * With x measured upward from the Earth's centre and y northward, the tip (rEarth + up, north)
   * and the shadow's end (rEarth, shadowLength) differ by (up, north - shadowLength).
   */
  public double _method_for_shadowRay_sizeY() { return _method_for_gnomon_sizeY() - shadowLength; }

  public double _method_for_verticalGnomonShadowRay_x() { return rEarth + gnomonHeight; }

  public double _method_for_verticalGnomonShadowRay_sizeX() { return gnomonHeight; }

  public double _method_for_verticalGnomonShadowRay_sizeY() { return -shadowLength; }

  public double _method_for_titleText_y() { return 0.9 * rEarth; }

  /**
   * Shows the size only, so north and south shadows read alike, and shows 0 when the Sun is below
   * the horizon.
   */
  public double _method_for_lengthField_variable() { return shadowVis ? Math.abs(shadowLength) : 0; }

  public double _method_for_thetaSlider_minimum() { return -Math.PI / 2; }

  public double _method_for_thetaSlider_maximum() { return Math.PI / 2; }

  public void _method_for_thetaSlider_dragaction() { latitudeDegree = Math.toDegrees(latitude); }

  public void _method_for_thetaField_action() {
    // Clamped before converting, so 120 becomes 90 and -100 becomes -90, and latitude always
    // matches the shown degrees.
    latitudeDegree = Math.max(-90, Math.min(90, latitudeDegree));
    latitude = Math.toRadians(latitudeDegree);
  }

  // A negative height is taken as its size.
  public void _method_for_heightField_action() { gnomonHeight = Math.abs(gnomonHeight); }

  public void _method_for_resetButton_action() { _simulation.reset(); }

}
