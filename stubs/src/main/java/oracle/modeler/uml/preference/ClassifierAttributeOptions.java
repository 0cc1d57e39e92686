// Stand-in of the modeler's UML support: the host's Attributes tab, a check box for each Boolean
// attribute preference.
package oracle.modeler.uml.preference;

import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;

public class ClassifierAttributeOptions extends GenericPanelContentHandler {
  private static final PreferenceDefinition[] PREFS =
      { UMLPreferences.SHOW_ATTRIBUTE_VISIBILITY_TRUE, UMLPreferences.SHOW_ATTRIBUTE_STATIC_TRUE,
        UMLPreferences.SHOW_ATTRIBUTE_TYPE_TRUE, UMLPreferences.SORT_ATTRIBUTES_ALPHA };
  private static final String[] NAMES =
      { "ShowAttributeVisibility", "ShowAttributeStatic", "ShowAttributeType", "SortAttributesAlpha" };
  private static final String[] LABELS = { "Show Visibility", "Show Static", "Show Type", "Sort Alphabetically" };

  public ClassifierAttributeOptions() {
    super(AttributePanel.class, PREFS, "Attributes");
  }

  public static class AttributePanel extends TransferPanel {
    public AttributePanel() {
      setName("ClassifierAttributeOptionsPanel");
      addCheckBoxes(this, PREFS, NAMES, LABELS);
    }
  }

  /** A named, labelled check box a row for each preference, each with its transfer. */
  static void addCheckBoxes(TransferPanel panel, PreferenceDefinition[] prefs, String[] names,
      String[] labels) {
    LayoutBuilder lb = new LayoutBuilder();
    lb.setDefaultAnchor(18);
    for (int k = 0; k < prefs.length; k++) {
      JCheckBox box = new JCheckBox(labels[k]);
      box.setName(names[k]);
      panel.registerTransfer(new CheckBoxTransfer(prefs[k], box));
      lb.add(box, new Insets(2, 2, 2, 2), 1, false, true);
      lb.nl();
    }
    lb.addVFiller();
    lb.addToPanel(panel);
  }
}
