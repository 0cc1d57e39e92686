// Stand-in of the modeler framework: which graphics of a diagram stand for which elements.
package oracle.modeler.ref;

import ilog.views.IlvGraphic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ElementReferenceManager {
  private static final String KEY = "ElementReference";
  private final Map<ElementReference, List<IlvGraphic>> graphics = new LinkedHashMap<>();

  public static ElementReference getElementReference(IlvGraphic g) {
    return (ElementReference) g.getProperty(KEY);
  }

  /** Names the element of a graphic that the diagram does not list, such as a member row. */
  public static void setElementReference(IlvGraphic g, ElementReference ref) {
    g.setProperty(KEY, ref);
  }

  public Collection<IlvGraphic> getGraphics(ElementReference ref) {
    return new ArrayList<>(graphics.getOrDefault(ref, List.of()));
  }

  public void bind(IlvGraphic g, ElementReference ref) {
    unbind(g);
    setElementReference(g, ref);
    graphics.computeIfAbsent(ref, k -> new ArrayList<>()).add(g);
  }

  public void unbind(IlvGraphic g) {
    ElementReference old = getElementReference(g);
    if (old != null) {
      graphics.getOrDefault(old, new ArrayList<>()).remove(g);
      setElementReference(g, null);
    }
  }
}
