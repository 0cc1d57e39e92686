// Stand-in of the modeler's UML support: the host's Operations tab, a check box for each Boolean
// operation preference.
package oracle.modeler.uml.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;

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
      ClassifierAttributeOptions.addCheckBoxes(this, PREFS, NAMES, LABELS);
    }
  }
}
