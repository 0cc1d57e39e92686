// Stand-in of the UML modeler: the property updater of a classifier shape; it also shows the
// shape in the presentation its preferences name.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class ClassifierPropertyUpdater extends NodePropertyUpdater {
  public ClassifierPropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] parts) {
    super(config, preferences, parts);
  }

  @Override
  public void updateProperties(IlvGraphic graphic) {
    PreferenceStore store = getConfig().getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
    if (store.hasPreferenceValue(BasePreferences.PRESENTATION)) {
      ((MultiplexGraphic) graphic).setPresentation((Presentation) store.getPreferenceValue(BasePreferences.PRESENTATION));
    }
    super.updateProperties(graphic);
  }
}
