// Small replacement of the EJS-style library's EjsControl, written from the calls of NoonShadowView.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.UIManager;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * Keeps the view's variables and elements. Expressions are one call, [target.]name() or
 * [target.]name("text"); with no target the control itself is tried first, then its targets.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, String> listeners = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    // plain fonts, so that the view's rows fit in its window
    UIManager.put("swing.boldMetal", Boolean.FALSE);
  }

  public void initialize() { }

  public void addElementsMenuEntries() { }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public URL getUserCodebase() { return userCodebase; }

  public void addListener(String variable, String expression) { listeners.put(variable, expression); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Object getObject(String name) { return variables.get(name); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void apply(String variable) { ((View) this).read(variable); }

  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.showIfWaiting();
    update();
  }

  boolean isVariable(String name) { return variables.containsKey(name); }

  /** The value of a property source: a %expression% or the name of a variable. */
  Object valueOf(String source) {
    return source.startsWith("%") ? evaluate(source.substring(1, source.length() - 1)) : variables.get(source);
  }

  /** A user's change of a bound variable: blocks it in the view, stores it, then runs its listener. */
  void variableChanged(String variable, Object value) {
    ((View) this).blockVariable(variable);
    variables.put(variable, value);
    if (updateSimulation) evaluate(listeners.get(variable));
  }

  public Object evaluate(String expression) {
    if (expression == null) return null;
    Matcher call = CALL.matcher(expression.trim());
    if (!call.matches()) throw new IllegalArgumentException("Not a call: " + expression);
    List<Object> candidates = new ArrayList<>();
    if (call.group(1) != null) candidates.add(targets.get(call.group(1)));
    else {
      candidates.add(this);
      candidates.addAll(targets.values());
    }
    for (Object candidate : candidates) {
      try {
        if (call.group(3) == null) return candidate.getClass().getMethod(call.group(2)).invoke(candidate);
        Method method = candidate.getClass().getMethod(call.group(2), String.class);
        return method.invoke(candidate, call.group(3));
      } catch (NoSuchMethodException notHere) {
        // try the next candidate
      } catch (InvocationTargetException failure) {
        throw new IllegalStateException(expression, failure.getCause());
      } catch (IllegalAccessException failure) {
        throw new IllegalStateException(expression, failure);
      }
    }
    throw new IllegalArgumentException("No method for " + expression);
  }
}
