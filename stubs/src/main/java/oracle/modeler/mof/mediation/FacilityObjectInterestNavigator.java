// Stand-in of the modeler framework: a path through the model from an element, along which the
// element's graphics register interest. Each step follows a property forward, or backward (the
// objects whose property holds the element), and may register interest in what it reaches.
package oracle.modeler.mof.mediation;

import ilog.views.IlvGraphic;
import java.util.ArrayList;
import java.util.List;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public class FacilityObjectInterestNavigator {
  private final boolean forward;
  private final PropertyConstant property;
  private final boolean register;
  private final List<FacilityObjectInterestNavigator> steps = new ArrayList<>();

  public FacilityObjectInterestNavigator() {
    this(false, null, false);
  }

  private FacilityObjectInterestNavigator(boolean forward, PropertyConstant property, boolean register) {
    this.forward = forward;
    this.property = property;
    this.register = register;
  }

  /** Adds a step after this one and returns it, so steps chain. */
  public FacilityObjectInterestNavigator add(boolean forward, PropertyConstant property, boolean register) {
    FacilityObjectInterestNavigator step = new FacilityObjectInterestNavigator(forward, property, register);
    steps.add(step);
    return step;
  }

  /** Registers interest of the element's graphics for events of the given kinds. */
  public void register(FacilityObject fo, ModelerContext context, MediationEventKind kind,
      MediationEventKind[] kinds) {
    if (fo == null) {
      return;
    }
    ElementReference owner = new ElementReference(fo);
    List<MediationEventKind> all = new ArrayList<>(List.of(kinds));
    all.add(kind);
    for (IlvGraphic g : context.getExtension(ElementReferenceManager.class).getGraphics(owner)) {
      walk(fo, g, owner, context, all);
    }
  }

  private void walk(FacilityObject from, IlvGraphic g, ElementReference owner, ModelerContext context,
      List<MediationEventKind> kinds) {
    for (FacilityObjectInterestNavigator step : steps) {
      for (Object reached : step.follow(from)) {
        if (step.register) {
          for (MediationEventKind k : kinds) {
            context.getExtension(MediationManager.class).getInterestMap(k)
                .registerInterest(g, owner, new ElementReference((FacilityObject) reached));
          }
        }
        step.walk((FacilityObject) reached, g, owner, context, kinds);
      }
    }
  }

  private List<?> follow(FacilityObject from) {
    Object value = from.get(forward ? property : property.getOpposite());
    return value instanceof List<?> l ? l : value == null ? List.of() : List.of(value);
  }
}
