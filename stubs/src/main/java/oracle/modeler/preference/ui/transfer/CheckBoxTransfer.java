// Stand-in of the modeler: a Boolean preference shown as a check box.
package oracle.modeler.preference.ui.transfer;

import javax.swing.JCheckBox;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class CheckBoxTransfer extends PreferenceTransfer {
  private final JCheckBox _box;

  public CheckBoxTransfer(PreferenceDefinition def, JCheckBox box) {
    super(def);
    _box = box;
  }

  @Override
  protected Object getControlValue() {
    return _box.isSelected();
  }

  @Override
  protected void setControlValue(Object value) {
    _box.setSelected(Boolean.TRUE.equals(value));
  }
}
