// Stand-in of the UML modeler: the property updater of a classifier shape; it also shows the
// shape in the presentation its preferences name, has a newly shown presentation filled in and,
// for a shape already in a diagram, sized by its kind's rule at the same position.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import java.util.Set;

import oracle.diagram.framework.geom.DimensionFloat;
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
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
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
      NodeDefaultSizeSpecifier sizes = getConfig().getExtension(NodeDefaultSizeSpecifier.class);
      DimensionFloat size = sizes == null ? null : sizes.getPreferredSize(graphic);
      if (size != null && graphic.getGraphicBag() != null) {
        IlvRect b = graphic.boundingBox();
        graphic.moveResize(new IlvRect(b.x, b.y, size.width, size.height));
      }
    }
  }
}
