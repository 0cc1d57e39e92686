// Stand-in of the modeler: the preference definitions of one settings key.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class PreferenceDefinitionSet {
  private final String _key;
  private final PreferenceDefinition[] _defs;

  public PreferenceDefinitionSet(String key, PreferenceDefinition[] defs) {
    _key = key;
    _defs = defs;
  }

  public String getKey() {
    return _key;
  }

  public PreferenceDefinition[] getDefinitions() {
    return _defs.clone();
  }
}
