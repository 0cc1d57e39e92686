// Stand-in of the modeler: the host's Color/Font tab (fill, line and font colour of the store);
// a chooser whose preference the store lacks is disabled.
package oracle.modeler.preference.ui.shape;

import java.awt.Insets;

import javax.swing.JLabel;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controls.CustomColorChoice;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ColorTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

public class ColorFontOptions extends GenericPanelContentHandler {
  private static final PreferenceDefinition[] PREFS =
      { Preferences.FILL_COLOR, Preferences.LINE_COLOR, UMLPreferences.MODELER_FONT_COLOR };
  private static final String[] NAMES = { "FillColor", "LineColor", "FontColor" };
  private static final String[] LABELS = { "Fill Color:", "Line Color:", "Font Color:" };

  public ColorFontOptions() {
    super(ColorFontPanel.class, PREFS, "Color/Font");
  }

  public static class ColorFontPanel extends TransferPanel {
    private final JLabel[] _labels = new JLabel[PREFS.length];
    private final CustomColorChoice[] _choices = new CustomColorChoice[PREFS.length];

    public ColorFontPanel() {
      setName("ColorFontOptionsPanel");
      LayoutBuilder lb = new LayoutBuilder();
      lb.setDefaultAnchor(18);
      Insets i = new Insets(2, 2, 2, 2);
      for (int k = 0; k < PREFS.length; k++) {
        _labels[k] = new JLabel(LABELS[k]);
        _labels[k].setName(NAMES[k] + "Label");
        _choices[k] = new CustomColorChoice();
        _choices[k].setName(NAMES[k]);
        _labels[k].setLabelFor(_choices[k]);
        registerTransfer(new ColorTransfer(PREFS[k], _choices[k]));
        lb.add(_labels[k], i, 1, false, false);
        lb.add(_choices[k], i, 1, false, false);
        lb.addHFiller();
        lb.nl();
      }
      lb.addVFiller();
      lb.addToPanel(this);
    }

    @Override
    public void copyUpPanel(Object store) {
      super.copyUpPanel(store);
      for (int k = 0; k < PREFS.length; k++) {
        boolean has = ((PreferenceStore) store).hasPreferenceValue(PREFS[k]);
        _labels[k].setEnabled(has);
        _choices[k].setEnabled(has);
      }
    }
  }
}
