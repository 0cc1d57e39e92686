// Stand-in of the modeler: a restriction on the values of one preference.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public interface PreferenceType {
  PreferenceDefinition getDefinition();
}
