// Stand-in of the modeler: an Integer preference shown as the selected index of a combo box.
package oracle.modeler.preference.ui.transfer;

import javax.swing.JComboBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class ComboBoxIndexTransfer extends PreferenceTransfer {
  private final JComboBox<?> _combo;

  public ComboBoxIndexTransfer(PreferenceDefinition def, JComboBox<?> combo) {
    super(def);
    _combo = combo;
  }

  @Override
  protected Object getControlValue() {
    int index = _combo.getSelectedIndex();
    return index < 0 ? null : index;
  }

  @Override
  protected void setControlValue(Object value) {
    _combo.setSelectedIndex((Integer) value);
  }
}
