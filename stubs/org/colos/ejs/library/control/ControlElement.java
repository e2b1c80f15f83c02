// Small replacement of the EJS-style library's ControlElement, written from the calls of NoonShadowView.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * An element of the view. A property value %...% is re-evaluated at every update, one that names a
 * variable is bound to it, anything else is a literal. Actions are kept as expressions.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS = List.of("action", "dragaction", "onExit", "_ejs_SecondAction_");

  protected EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position = "center";
  /** True while a property is applied, so that the element's own listeners ignore the change. */
  protected boolean applying;

  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    if (ACTIONS.contains(name)) {
      actions.put(name, value);
      return this;
    }
    boolean expression = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    if (expression || control.isVariable(value)) {
      bound.put(name, value);
      set(name, control.valueOf(value));
    } else {
      bound.remove(name);
      set(name, value);
    }
    return this;
  }

  void update() {
    for (Map.Entry<String, String> property : bound.entrySet()) set(property.getKey(), control.valueOf(property.getValue()));
  }

  private void set(String name, Object value) {
    applying = true;
    try {
      apply(name, value);
    } finally {
      applying = false;
    }
  }

  /** Applies one property; the Swing ones common to all elements are applied here. */
  protected void apply(String name, Object value) {
    String text = String.valueOf(value);
    switch (name) {
      case "parent" -> control.getElement(text).add(this);
      case "position" -> position = text;
      case "tooltip" -> ((JComponent) getObject()).setToolTipText(text);
      case "background" -> ((Component) getObject()).setBackground(toColor(value));
      case "layout" -> ((Container) getObject()).setLayout(toLayout(text));
      case "size" -> {
        int[] size = toInts(text);
        Dimension preferred = ((Component) getObject()).getPreferredSize();
        ((Component) getObject()).setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width,
          size[1] > 0 ? size[1] : preferred.height));
      }
      default -> { }
    }
  }

  /** Adds a child to this element, as a component at the child's BorderLayout position. */
  protected void add(ControlElement child) {
    String place = child.position.substring(0, 1).toUpperCase() + child.position.substring(1);
    ((Container) getObject()).add((Component) child.getObject(), place);
  }

  protected void showIfWaiting() { }

  /** A user's change: the bound variable takes the value, then the named actions and the second action run. */
  protected void userChange(Object value, String... actionNames) {
    String variable = bound.get("variable");
    if (value != null && variable != null && control.isVariable(variable)) control.variableChanged(variable, value);
    for (String actionName : actionNames) control.evaluate(actions.get(actionName));
    control.evaluate(actions.get("_ejs_SecondAction_"));
  }

  protected String action(String name) { return actions.get(name); }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A Color, a colour name such as DARKGRAY, or r,g,b[,a]. */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (Character.isDigit(text.charAt(0))) {
      int[] c = toInts(text);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException unreachable) {
      throw new IllegalStateException(unreachable);
    }
    throw new IllegalArgumentException("Not a colour: " + text);
  }

  /** border, FLOW:align,hgap,vgap or GRID:rows,cols,hgap,vgap. */
  private static LayoutManager toLayout(String text) {
    String[] parts = text.split(":");
    switch (parts[0].toUpperCase()) {
      case "FLOW": {
        String[] flow = parts[1].split(",");
        int[] gaps = toInts(flow[1] + "," + flow[2]);
        return new FlowLayout(List.of("left", "center", "right").indexOf(flow[0].toLowerCase()), gaps[0], gaps[1]);
      }
      case "GRID": {
        int[] grid = toInts(parts[1]);
        return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
      }
      default:
        return new BorderLayout();
    }
  }
}
