// Stand-in of the modeler: the preferences of one element type (its settings key and
// definitions). The IDE defaults of the key hold every definition of the set; each graphic has its
// own store on top of them.
package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

public class DefaultPreferencesProvider implements PreferencesProvider {
  /** The graphic property holding a graphic's own store. */
  public static final String GRAPHIC_STORE = "PreferenceStore";
  private final PreferenceDefinitionSet _set;
  private final PreferenceStore _ideDefaults;

  public DefaultPreferencesProvider(String key, PreferenceDefinition[] defs, PreferenceType[] types) {
    _set = new PreferenceDefinitionSet(key, defs);
    _ideDefaults = ModelerPreferences.getDefaultPreferences(key);
    for (PreferenceDefinition def : defs) {
      if (!_ideDefaults.hasPreferenceValue(def)) {
        _ideDefaults.setPreferenceValue(def, def.getDefaultValue());
      }
    }
  }

  @Override
  public PreferenceDefinitionSet getDefinitionSet() {
    return _set;
  }

  @Override
  public PreferenceStore getIdeDefaultsPreferenceStore() {
    return _ideDefaults;
  }

  @Override
  public PreferenceStore getPreferenceStore(IlvGraphic graphic) {
    PreferenceStore store = (PreferenceStore) graphic.getProperty(GRAPHIC_STORE);
    if (store == null) {
      store = new PreferenceStore(_ideDefaults);
      graphic.setProperty(GRAPHIC_STORE, store);
    }
    return store;
  }
}
