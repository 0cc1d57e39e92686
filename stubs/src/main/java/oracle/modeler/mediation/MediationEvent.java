// Stand-in of the modeler framework: a mediation event naming the model elements it is about.
package oracle.modeler.mediation;

import java.util.Set;

import oracle.modeler.ref.ElementReference;

public class MediationEvent extends SimpleMediationEvent {
  private final Set<ElementReference> refs;
  private final boolean interested;

  public MediationEvent(Object source, MediationEventKind kind, Set<ElementReference> refs,
      Object data) {
    this(kind, refs, false);
  }

  MediationEvent(MediationEventKind kind, Set<ElementReference> refs, boolean interested) {
    super(kind);
    this.refs = refs;
    this.interested = interested;
  }

  public Set<ElementReference> getElementReferences() {
    return refs;
  }

  /** True when the event reaches a graphic through an interest it registered, not its own element. */
  public boolean isInterested() {
    return interested;
  }
}
