// Stand-in of the modeler framework: the preferences of an element type and of each of its
// graphics.
package oracle.modeler.preference;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceStore;

public interface PreferencesProvider {
  PreferenceDefinitionSet getDefinitionSet();

  /** The graphic's own store; what it does not set comes from the IDE defaults. */
  PreferenceStore getPreferenceStore(IlvGraphic graphic);

  PreferenceStore getIdeDefaultsPreferenceStore();
}
