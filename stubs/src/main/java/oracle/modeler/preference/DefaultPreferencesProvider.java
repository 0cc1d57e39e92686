// Stand-in of the modeler: the preferences of one element type (its settings key and definitions).
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class DefaultPreferencesProvider {
  private final PreferenceDefinitionSet _set;

  public DefaultPreferencesProvider(String key, PreferenceDefinition[] defs, PreferenceType[] types) {
    _set = new PreferenceDefinitionSet(key, defs);
  }

  public PreferenceDefinitionSet getDefinitionSet() {
    return _set;
  }
}
