// Stand-in of the UML modeler: the property updater of a classifier shape; it also shows the
// shape in the presentation its preferences name, and has a newly shown presentation filled in.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import java.util.Set;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class ClassifierPropertyUpdater extends NodePropertyUpdater {
  public ClassifierPropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] parts) {
    super(config, preferences, parts);
  }

  @Override
  public void updateProperties(IlvGraphic graphic) {
    PreferenceStore store = getConfig().getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
    MultiplexGraphic shape = (MultiplexGraphic) graphic;
    Presentation shown = shape.getPresentation();
    if (store.hasPreferenceValue(BasePreferences.PRESENTATION)) {
      shape.setPresentation((Presentation) store.getPreferenceValue(BasePreferences.PRESENTATION));
    }
    super.updateProperties(graphic);
    ModelerContext context = ModelerContext.getContext(graphic);
    if (shape.getPresentation() != shown && context != null) {
      context.getExtension(MediationManager.class).postMediationEvents(new SimpleMediationEvent[] {
          new MediationEvent(null, MediationManager.SEMANTIC_UPDATE,
              Set.of(ElementReferenceManager.getElementReference(graphic)), null)});
    }
  }
}
