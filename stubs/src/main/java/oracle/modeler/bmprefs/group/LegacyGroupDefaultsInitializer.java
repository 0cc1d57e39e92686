// Stand-in of the modeler: records each settings key's default preferences in the IDE defaults.
package oracle.modeler.bmprefs.group;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ModelerPreferences;

public class LegacyGroupDefaultsInitializer {
  protected void register(String key, PreferenceDefinition[] defs) {
    PreferenceStore store = ModelerPreferences.getDefaultPreferences(key);
    for (PreferenceDefinition def : defs) {
      store.setPreferenceValue(def, def.getDefaultValue());
    }
  }
}
