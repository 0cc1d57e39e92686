// Stand-in of the modeler: a Color preference shown in a colour chooser.
package oracle.modeler.preference.ui.transfer;

import java.awt.Color;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.controls.CustomColorChoice;

public class ColorTransfer extends PreferenceTransfer {
  private final CustomColorChoice _choice;

  public ColorTransfer(PreferenceDefinition def, CustomColorChoice choice) {
    super(def);
    _choice = choice;
  }

  @Override
  protected Object getControlValue() {
    return _choice.getColor();
  }

  @Override
  protected void setControlValue(Object value) {
    _choice.setColor((Color) value);
  }
}
