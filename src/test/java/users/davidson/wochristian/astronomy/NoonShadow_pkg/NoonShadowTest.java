/*
 * Drives the view's Swing components and checks both the model's fields and the texts shown. Each
 * test builds a new model, and with it a new view, and afterwards disposes every open frame.
 * Changes go through onEdt, which waits until the event dispatch thread has run them, so the
 * assertions that follow see their results. enter sets a field's text and fires its action as the
 * Enter key does. The expected numbers follow the model's formulas for a gnomon 0.1 high.
 */
package users.davidson.wochristian.astronomy.NoonShadow_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each job as a user runs it, through the view's own components, from the program's start. */
public class NoonShadowTest {
  private NoonShadow model;
  private NoonShadowView view;

  @Before public void start() {
    model = new NoonShadow(); // as main does
    view = model._view;
  }

  @After public void closeWindows() throws Exception {
    // Every frame in the JVM is disposed, so no window outlives its test.
    onEdt(() -> { for (Frame frame : Frame.getFrames()) frame.dispose(); });
  }

  /**
   * invokeAndWait must not be called on the event dispatch thread itself, where it throws an
   * Error.
   */
  private static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  private static void enter(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  private void assertStartingValues() {
    assertTrue(view.earthFrame.isVisible());
    assertEquals("0.100", view.heightField.getText());
    // 0.1 * tan(30.65°), since dec is 0 on day 0.
    assertEquals("0.059", view.lengthField.getText());
    assertEquals("31", view.thetaField.getText());
    assertEquals("0", view.dayValue.getText());
    assertEquals(0.5349189811267339, view.thetaSlider.getDoubleValue(), 0);
    assertEquals(1, view.zoomSlider.getDoubleValue(), 0);
    assertEquals(0, view.daySlider.getDoubleValue(), 0);
    assertTrue(view.verticalCheckBox.isSelected() && view.showEarthCheckBox.isSelected());
  }

  @Test public void startOpensTheStartingPicture() {
    assertEquals("Noon Shadow", ((JFrame) view.earthFrame).getTitle());
    assertEquals(new Rectangle(13, 3, 529, 514), view.earthFrame.getBounds());
    assertStartingValues();
    assertEquals("\u03b8", view.thetaLabel.getText());
    assertEquals(view.verticalCheckBox.getY(), view.showEarthCheckBox.getY()); // both check boxes in the top row
  }

  @Test public void daySliderAndFieldMoveTheSun() throws Exception {
    // A quarter of 365.25 days puts the sine at about 1, so dec is about +23.44 degrees.
    onEdt(() -> view.daySlider.setDoubleValue(91.31));
    assertEquals(91.31, model.day, 1e-12);
    assertEquals(23.44, Math.toDegrees(model.dec), 1e-3);
    // 0.1 * tan(30.65° - 23.44°) = 0.1 * 0.127 ≈ 0.013.
    assertEquals("0.013", view.lengthField.getText());
    assertEquals("91", view.dayValue.getText());
    assertEquals(-0.5 * Math.sin(model.dec), view.moveableSunRay.sizeY, 1e-12);
    // Half a year puts the sine, and so dec, back at 0.
    enter(view.dayValue, "182.625");
    assertEquals(182.625, view.daySlider.getDoubleValue(), 1e-12);
    assertEquals(0, model.dec, 1e-12);
    assertEquals("0.059", view.lengthField.getText());
  }

  @Test public void latitudeSliderSetsDegreesAndMovesTheGnomon() throws Exception {
    onEdt(() -> view.thetaSlider.setDoubleValue(Math.PI / 4));
    assertEquals(Math.PI / 4, model.latitude, 1e-12);
    assertEquals(45, model.latitudeDegree, 1e-9);
    assertEquals("45", view.thetaField.getText());
    // tan(45°) = 1, so the shadow equals the gnomon's height.
    assertEquals("0.100", view.lengthField.getText());
    assertEquals(Math.PI / 4, view.verticalGnomonGroup.transformation, 1e-12);
  }

  @Test public void latitudeFieldSetsLatitudeWithinTheSliderRange() throws Exception {
    enter(view.thetaField, "45");
    assertEquals(Math.PI / 4, model.latitude, 1e-12);
    assertEquals(Math.PI / 4, view.thetaSlider.getDoubleValue(), 1e-12);
    assertEquals("0.100", view.lengthField.getText());
    // Out of range: the field action clamps the value to 90 and the slider follows.
    enter(view.thetaField, "120");
    assertEquals(90, model.latitudeDegree, 0);
    assertEquals("90", view.thetaField.getText());
    assertEquals(Math.PI / 2, view.thetaSlider.getDoubleValue(), 1e-12);
    enter(view.thetaField, "-100");
    assertEquals(-Math.PI / 2, model.latitude, 1e-12);
  }

  @Test public void textThatIsNotANumberChangesNothing() throws Exception {
    // A number followed by other text must leave both the height and the field's text unchanged.
    enter(view.heightField, "0.2abc");
    assertEquals(0.1, model.gnomonHeight, 0);
    assertEquals("0.100", view.heightField.getText());
  }

  @Test public void heightFieldSetsTheGnomonHeightAndTakesANegativeAsItsSize() throws Exception {
    double startLength = model.shadowLength;
    enter(view.heightField, "0.2");
    assertEquals(0.2, model.gnomonHeight, 0);
    // The vertical shadow is height * tan(angle), so it doubles with the height.
    assertEquals(2 * startLength, model.shadowLength, 1e-12);
    assertEquals(0.2, view.verticalGnomon.sizeX, 0);
    // The field action stores the size of the negative entry.
    enter(view.heightField, "-0.3");
    assertEquals(0.3, model.gnomonHeight, 0);
    assertEquals("0.300", view.heightField.getText());
  }

  @Test public void polarNightHidesTheShadow() throws Exception {
    enter(view.thetaField, "80");
    // Day 274 gives dec of about -23.44 degrees, so at latitude 80 the noon angle is about 103
    // degrees, below the horizon.
    enter(view.dayValue, "274");
    assertFalse(model.shadowVis);
    assertFalse(view.verticalGnomonShadowLine.visible || view.verticalGnomonShadowRay.visible);
    assertEquals("0.000", view.lengthField.getText());
  }

  @Test public void tiltedGnomonPointsToTheRaisedPole() throws Exception {
    onEdt(view.verticalCheckBox::doClick);
    assertFalse(model.verticalGnomon);
    assertTrue(view.gnomonGroup.visible);
    assertFalse(view.verticalGnomonGroup.visible);
    // 0.1 * cos(30.65°) + 0.1 * sin(30.65°) * tan(30.65°) = 0.086 + 0.030 ≈ 0.116.
    assertEquals("0.116", view.lengthField.getText());
    enter(view.thetaField, "-31");
    // In the south the tilted gnomon points to the south pole and the shadow falls south, 0.086 +
    // 0.031 ≈ 0.117 long.
    assertTrue(view.gnomon.sizeY < 0 && model.shadowLength < 0);
    assertEquals("0.117", view.lengthField.getText());
    onEdt(view.verticalCheckBox::doClick);
    assertTrue(view.verticalGnomonGroup.visible);
    assertFalse(view.gnomonGroup.visible);
  }

  @Test public void showEarthCheckBoxHidesAndShowsTheEarth() throws Exception {
    onEdt(view.showEarthCheckBox::doClick);
    assertFalse(model.showEarth || view.earthDisk.visible);
    onEdt(view.showEarthCheckBox::doClick);
    assertTrue(model.showEarth && view.earthDisk.visible);
  }

  @Test public void zoomScalesTheEarthAboutTheGnomonsFoot() throws Exception {
    // Zoom 0.1 scales the Earth by 1 / 0.1 = 10.
    onEdt(() -> view.zoomSlider.setDoubleValue(0.1));
    assertEquals(0.1, model.zoom, 0);
    assertEquals(10, view.zoomGroup.sizeX, 1e-9);
    // The foot's drawn y, which is the group offset plus the scaled gnomonY, must equal 0.1 *
    // gnomonY.
    assertEquals(0.1 * model.gnomonY, view.zoomGroup.y + view.zoomGroup.sizeY * model.gnomonY, 1e-12);
    assertEquals(0.1 * model.gnomonX + 0.5 * Math.cos(model.dec), view.sunBeamGroup.x, 1e-12);
  }

  @Test public void resetButtonRestoresTheStart() throws Exception {
    onEdt(() -> {
      view.daySlider.setDoubleValue(100);
      view.zoomSlider.setDoubleValue(0.5);
      view.verticalCheckBox.doClick();
      view.showEarthCheckBox.doClick();
    });
    enter(view.thetaField, "-20");
    enter(view.heightField, "0.3");
    // Every change made above, including the typed latitude and height, must return to its
    // starting value.
    onEdt(view.resetButton::doClick);
    assertEquals(0.5349189811267339, model.latitude, 0);
    assertEquals(0.1, model.gnomonHeight, 0);
    assertEquals(1, model.zoom, 0);
    assertTrue(model.verticalGnomon && model.showEarth && view.earthDisk.visible);
    assertStartingValues();
  }
}
