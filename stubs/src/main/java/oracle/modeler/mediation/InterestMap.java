// Stand-in of the modeler framework: which graphics want to hear of events about other elements.
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.modeler.ref.ElementReference;

public class InterestMap {
  private final Map<ElementReference, Set<IlvGraphic>> interests = new LinkedHashMap<>();

  public void registerInterest(IlvGraphic graphic, ElementReference owner, ElementReference watched) {
    if (watched != null) {
      interests.computeIfAbsent(watched, k -> new LinkedHashSet<>()).add(graphic);
    }
  }

  List<IlvGraphic> getInterestedGraphics(ElementReference watched) {
    return new ArrayList<>(interests.getOrDefault(watched, Set.of()));
  }

  void forget(IlvGraphic graphic) {
    interests.values().forEach(s -> s.remove(graphic));
  }
}
