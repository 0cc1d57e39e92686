// Stand-in of the modeler: the default preferences registered under a settings key.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceStore;

public class DefaultPreferenceDefaultsProvider implements PreferenceDefaultsProvider {
  private final String _key;

  public DefaultPreferenceDefaultsProvider(String key) {
    _key = key;
  }

  @Override
  public PreferenceStore getDefaults() {
    return ModelerPreferences.getDefaultPreferences(_key);
  }
}
