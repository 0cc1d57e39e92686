// Stand-in of the modeler: a preference page made of one TransferPanel class and its preferences.
package oracle.modeler.preference.ui;

import java.util.Arrays;
import java.util.Collection;

import javax.swing.JComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class GenericPanelContentHandler extends AbstractPanelContentHandler {
  private final Class<? extends TransferPanel> _panelClass;
  private final PreferenceDefinition[] _prefs;
  private TransferPanel _panel;

  public GenericPanelContentHandler(Class<? extends TransferPanel> panelClass, PreferenceDefinition[] prefs,
                                    String title) {
    super(title);
    _panelClass = panelClass;
    _prefs = prefs;
  }

  @Override
  public JComponent createUI() throws Exception {
    if (_panel == null) {
      _panel = _panelClass.getConstructor().newInstance();
    }
    return _panel;
  }

  @Override
  protected void onActivate() {
    _panel.copyUpPanel(getStorageContext());
  }

  @Override
  protected void onDeactivate() {
    _panel.copyDownPanel(getStorageContext());
  }

  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    Collection<PreferenceDefinition> defs = super.getSupportedPreferences();
    defs.addAll(Arrays.asList(_prefs));
    return defs;
  }
}
