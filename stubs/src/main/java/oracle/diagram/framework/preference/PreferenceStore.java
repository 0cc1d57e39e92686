// Stand-in of the diagram framework: preference values by preference id; what it lacks it asks
// its parent store for.
package oracle.diagram.framework.preference;

import java.util.HashMap;
import java.util.Map;

public class PreferenceStore {
  private final Map<String, Object> _values = new HashMap<>();
  private final PreferenceStore _parent;

  public PreferenceStore(PreferenceStore parent) {
    _parent = parent;
  }

  /** A store holding the defaults of the given definitions. */
  public PreferenceStore(PreferenceDefinition[] defs, PreferenceStore parent) {
    this(parent);
    for (PreferenceDefinition def : defs) {
      _values.put(def.getId(), def.getDefaultValue());
    }
  }

  public boolean hasPreferenceValue(PreferenceDefinition def) {
    return _values.containsKey(def.getId()) || (_parent != null && _parent.hasPreferenceValue(def));
  }

  public Object getPreferenceValue(PreferenceDefinition def) {
    if (_values.containsKey(def.getId())) {
      return _values.get(def.getId());
    }
    return _parent != null ? _parent.getPreferenceValue(def) : null;
  }

  /** Sets the value in this store (its parent is left alone). */
  public void setPreferenceValue(PreferenceDefinition def, Object value) {
    _values.put(def.getId(), value);
  }
}
