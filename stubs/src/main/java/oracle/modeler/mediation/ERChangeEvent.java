// Stand-in of the modeler framework: tells that graphics of some elements now stand for others.
package oracle.modeler.mediation;

import java.util.Map;

import oracle.modeler.ref.ElementReference;

public class ERChangeEvent extends SimpleMediationEvent {
  private final Map<ElementReference, ElementReference> changes;

  public ERChangeEvent(Object source, Map<ElementReference, ElementReference> changes) {
    super(MediationManager.SEMANTIC_ER_CHANGE);
    this.changes = changes;
  }

  public Map<ElementReference, ElementReference> getChanges() {
    return changes;
  }
}
