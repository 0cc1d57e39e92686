// Stand-in of the modeler: the presentations allowed for a presentation preference; nothing in
// this host restricts a value by it.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.dif.Presentation;

public class EnumPreferenceType implements PreferenceType {
  public EnumPreferenceType(PreferenceDefinition def, Presentation... allowed) {}
}
