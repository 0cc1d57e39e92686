// Stand-in of the modeler: gives a diagram type its default preferences.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceStore;

public interface PreferenceDefaultsProvider {
  PreferenceStore getDefaults();
}
