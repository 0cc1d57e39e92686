// Stand-in of the modeler: the presentations allowed for a presentation preference.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;

public class EnumPreferenceType implements PreferenceType {
  private final PreferenceDefinition _def;
  private final Presentation[] _allowed;

  public EnumPreferenceType(PreferenceDefinition def, Presentation... allowed) {
    _def = def;
    _allowed = allowed;
  }

  @Override
  public PreferenceDefinition getDefinition() {
    return _def;
  }

  public Presentation[] getAllowedValues() {
    return _allowed.clone();
  }
}
