// Stand-in of the modeler: a preference page (or one tab of it) editing a preference store.
package oracle.modeler.preference.ui;

import java.util.Collection;

import javax.swing.JComponent;

import oracle.diagram.framework.preference.PreferenceDefinition;

public interface PanelContentHandler {
  String getTitle();

  /** Builds the page's UI once; later calls give the same component. */
  JComponent createUI() throws Exception;

  /** The PreferenceStore the page edits. */
  void setStorageContext(Object context);

  /** Fills the page from the store (building the UI first if needed). */
  void activate() throws Exception;

  /** Writes the page back to the store. */
  void deactivate();

  Collection<PreferenceDefinition> getSupportedPreferences();
}
