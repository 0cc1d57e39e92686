// Stand-in of the modeler framework: the mediation event of a changed preference.
package oracle.modeler.preference;

import oracle.modeler.mediation.MediationEventKind;

public final class PreferenceConstants {
  public static final MediationEventKind PREFERENCE_CHANGE = new MediationEventKind("PREFERENCE_CHANGE");

  private PreferenceConstants() {}
}
