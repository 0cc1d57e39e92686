// Stand-in of the modeler framework: an event that the mediation manager hands to mediators.
package oracle.modeler.mediation;

public class SimpleMediationEvent {
  private final MediationEventKind kind;

  protected SimpleMediationEvent(MediationEventKind kind) {
    this.kind = kind;
  }

  public MediationEventKind getKind() {
    return kind;
  }
}
