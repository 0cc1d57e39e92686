// Stand-in of the modeler framework: a kind of mediation event (compared by identity).
package oracle.modeler.mediation;

public final class MediationEventKind {
  private final String name;

  public MediationEventKind(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
