// Stand-in of the modeler: an enum preference (e.g. Presentation) shown as a combo box whose items
// are in the enum's order.
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class ComboBoxEnumTransfer extends PreferenceTransfer {
  private final JComboBox<?> _combo;

  public ComboBoxEnumTransfer(PreferenceDefinition def, JComboBox<?> combo) {
    super(def);
    _combo = combo;
  }

  @Override
  protected Object getControlValue() {
    int index = _combo.getSelectedIndex();
    return index < 0 ? null : _def.getValueType().getEnumConstants()[index];
  }

  @Override
  protected void setControlValue(Object value) {
    _combo.setSelectedIndex(((Enum<?>) value).ordinal());
  }
}
