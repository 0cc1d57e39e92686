/*
 * Keeps the graphic of an activity final node up to date. The name and stereotype are always empty
 * strings. After each superclass update, updateGraphic registers the shared navigator for the
 * element under SEMANTIC_UPDATE, for DIAGRAM_ADD and GRAPHIC_PARENT_CHANGE events. The deprecated
 * attachModel always throws.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mof.mediation.FacilityObjectInterestNavigator;
import oracle.modeler.uml.config.BaseMediator;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.ActivityEdge;

public class ActivityFinalNodeMediator extends BaseMediator {
    /**
     * One navigator per mediator, filled in the constructor and registered again for each element
     * that updateGraphic handles.
     */
    protected final FacilityObjectInterestNavigator _interest =
        new FacilityObjectInterestNavigator();

    public ActivityFinalNodeMediator(ModelerConfig config) {
        super(config);
        // Two chains: one steps through ActivityEdge.SOURCE and then TARGET, the other through
        // TARGET and then SOURCE.
        _interest.add(false, ActivityEdge.SOURCE, true)
                .add(true, ActivityEdge.TARGET, false);
        _interest.add(false, ActivityEdge.TARGET, true)
                .add(true, ActivityEdge.SOURCE, false);
    }

    @Override
    protected String getStereotype(ModelerContext context, Object element) {
        // Returns an empty string for every element.
        return "";
    }

    @Override
    protected String getName(ModelerContext context, Object element) {
        // Returns an empty string for every element, whatever name the model holds.
        return "";
    }

    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event,
                                 IlvGraphic graphic, Object element) throws Exception {
        super.updateGraphic(context, event, graphic, element);

        FacilityObject fo = (FacilityObject)element;
        // Registration runs after the superclass has updated the graphic.
        _interest.register(fo, context, MediationManager.SEMANTIC_UPDATE, new MediationEventKind[] {
                                                                          ModelerGraphicBridge.DIAGRAM_ADD,                                                                                   ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE   });
    }

    @Deprecated
    @Override
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic,
                            IlvGraphic graphic) {
        throw new UnsupportedOperationException();
    }
}
