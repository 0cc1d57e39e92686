// Stand-in of the modeler: the IDE's default preference store of each settings key.
package oracle.modeler.preference;

import java.util.HashMap;
import java.util.Map;

import oracle.diagram.framework.preference.PreferenceStore;

public final class ModelerPreferences {
  private static final Map<String, PreferenceStore> DEFAULTS = new HashMap<>();

  private ModelerPreferences() {}

  /** The store of the key; empty until defaults are registered for it. */
  public static PreferenceStore getDefaultPreferences(String key) {
    return DEFAULTS.computeIfAbsent(key, k -> new PreferenceStore(null));
  }
}
