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

/**
 * Mediator for initial nodes. Initial nodes show neither a name nor a stereotype.
 */
public class InitialNodeMediator extends BaseMediator {

    /** A convenience object to identify semantic children when listening for semantic change events. */
    protected final FacilityObjectInterestNavigator _interest;

    /**
     * Each add chain pairs one ActivityEdge end with the opposite end. One chain starts from
     * SOURCE and the other from TARGET, so both outgoing and incoming edges are covered.
     */
    public InitialNodeMediator(ModelerConfig mgc) {
        super(mgc);
        _interest = new FacilityObjectInterestNavigator();
        _interest.add(false, ActivityEdge.SOURCE, true).add(true, ActivityEdge.TARGET, false);
        _interest.add(false, ActivityEdge.TARGET, true).add(true, ActivityEdge.SOURCE, false);
    }

    /**
     * Returns an empty string rather than null, so no stereotype text is shown.
     */
    protected String getStereotype(ModelerContext context, Object element) {
        return "";
    }

    /**
     * Returns an empty string rather than null, so no name text is shown.
     */
    protected String getName(ModelerContext context, Object element) {
        return "";
    }

    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
            Object element) throws Exception {
        // The base update runs first; interest registration follows on every update.
        super.updateGraphic(context, event, graphic, element);

        FacilityObject fo = (FacilityObject)element;
        // register for semantic changes and new diagram membership
        _interest.register(fo, context, MediationManager.SEMANTIC_UPDATE, new MediationEventKind[] {
                ModelerGraphicBridge.DIAGRAM_ADD, ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE});
    }

    /**
     * Not supported.
     * @param context the modeler context
     * @param parentGraphic the parent graphic
     * @param graphic the graphic
     * @deprecated nothing to attach
     */
    @Deprecated
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        // Always throws.
        throw new UnsupportedOperationException();
    }
}
