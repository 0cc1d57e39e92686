// Stand-in of the modeler: a preference page showing other pages as tabs, titled by their titles.
package oracle.modeler.preference.ui;

import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import oracle.diagram.framework.preference.PreferenceDefinition;

public class TabbedContentHandler extends AbstractPanelContentHandler {
  private final PanelContentHandler[] _tabs;
  private JTabbedPane _pane;

  public TabbedContentHandler(String name, PanelContentHandler[] tabs) {
    super(name);
    _tabs = tabs;
  }

  @Override
  public JComponent createUI() throws Exception {
    if (_pane == null) {
      _pane = new JTabbedPane();
      for (PanelContentHandler tab : _tabs) {
        _pane.addTab(tab.getTitle(), tab.createUI());
      }
    }
    return _pane;
  }

  @Override
  public void setStorageContext(Object context) {
    super.setStorageContext(context);
    for (PanelContentHandler tab : _tabs) {
      tab.setStorageContext(context);
    }
  }

  @Override
  public void activate() throws Exception {
    super.activate();
    for (PanelContentHandler tab : _tabs) {
      tab.activate();
    }
  }

  @Override
  public void deactivate() {
    for (PanelContentHandler tab : _tabs) {
      tab.deactivate();
    }
    super.deactivate();
  }

  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    Collection<PreferenceDefinition> defs = super.getSupportedPreferences();
    for (PanelContentHandler tab : _tabs) {
      defs.addAll(tab.getSupportedPreferences());
    }
    return defs;
  }
}
