// Stand-in of the modeler: base of a preference page; activate/deactivate run the page's hooks.
package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

public abstract class AbstractPanelContentHandler implements PanelContentHandler {
  private final String _title;
  private Object _storageContext;

  protected AbstractPanelContentHandler(String title) {
    _title = title;
  }

  @Override
  public String getTitle() {
    return _title;
  }

  @Override
  public abstract JComponent createUI() throws Exception;

  @Override
  public void setStorageContext(Object context) {
    _storageContext = context;
  }

  public Object getStorageContext() {
    return _storageContext;
  }

  @Override
  public void activate() throws Exception {
    createUI();
    onActivate();
  }

  @Override
  public void deactivate() {
    onDeactivate();
  }

  protected void onActivate() {}

  protected void onDeactivate() {}

  @Override
  public Collection<PreferenceDefinition> getSupportedPreferences() {
    return new ArrayList<>();
  }
}
