// Stand-in of the modeler's UML support: the host's Operations tab, a check box for each Boolean
// operation preference.
package oracle.modeler.uml.preference;

import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;

public class ClassifierOperationOptions extends GenericPanelContentHandler {
  private static final PreferenceDefinition[] PREFS =
      { UMLPreferences.SHOW_OPERATION_VISIBILITY_TRUE, UMLPreferences.SHOW_OPERATION_STATIC_TRUE,
        UMLPreferences.SHOW_OPERATION_TYPE_TRUE, UMLPreferences.SHOW_PARAMETERS,
        UMLPreferences.SORT_OPERATIONS_ALPHA };
  private static final String[] NAMES =
      { "ShowOperationVisibility", "ShowOperationStatic", "ShowOperationType", "ShowParameters",
        "SortOperationsAlpha" };
  private static final String[] LABELS =
      { "Show Visibility", "Show Static", "Show Return Type", "Show Parameters", "Sort Alphabetically" };

  public ClassifierOperationOptions() {
    super(OperationPanel.class, PREFS, "Operations");
  }

  public static class OperationPanel extends TransferPanel {
    public OperationPanel() {
      setName("ClassifierOperationOptionsPanel");
      LayoutBuilder lb = new LayoutBuilder();
      lb.setDefaultAnchor(18);
      for (int k = 0; k < PREFS.length; k++) {
        JCheckBox box = new JCheckBox(LABELS[k]);
        box.setName(NAMES[k]);
        registerTransfer(new CheckBoxTransfer(PREFS[k], box));
        lb.add(box, new Insets(2, 2, 2, 2), 1, false, true);
        lb.nl();
      }
      lb.addVFiller();
      lb.addToPanel(this);
    }
  }
}
