// Stand-in of the modeler: moves one preference's value between a store and a control. Only
// preferences the store has are moved; a value equal to the store's is not written.
package oracle.modeler.preference.ui.transfer;

import java.util.Objects;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;

public abstract class PreferenceTransfer {
  protected final PreferenceDefinition _def;

  protected PreferenceTransfer(PreferenceDefinition def) {
    _def = def;
  }

  public void copyUp(PreferenceStore store) {
    if (store.hasPreferenceValue(_def)) {
      setControlValue(store.getPreferenceValue(_def));
    }
  }

  public void copyDown(PreferenceStore store) {
    Object value = getControlValue();
    if (value != null && store.hasPreferenceValue(_def)
        && !Objects.equals(value, store.getPreferenceValue(_def))) {
      store.setPreferenceValue(_def, value);
    }
  }

  /** The control's value, or null if it has none. */
  protected abstract Object getControlValue();

  protected abstract void setControlValue(Object value);
}
