/*
 * Keeps an or-control graphic in step with its model element. The label name is read from the
 * element's NAME, and the stereotype text is always empty. On every graphic update, after the base
 * update, the mediator registers interest in the element's flow source and flow target. Two
 * FacilityObjectInterestNavigators handle this, one for each direction; both are configured once
 * in the constructor and reused on each update for SEMANTIC_UPDATE with the DIAGRAM_ADD and
 * GRAPHIC_PARENT_CHANGE event kinds. attachModel is not supported and always throws.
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
import oracle.uml.v2.metamodel.NamedElement;

public class OrControlMediator extends BaseMediator
{
    //---------------------------------------------------------------------
    //  Fields
    //---------------------------------------------------------------------
    protected final FacilityObjectInterestNavigator _interestSource = new FacilityObjectInterestNavigator();        
    /**
     * Mirrors _interestSource with the edge ends swapped; it is used for the element returned by
     * getFlowModelTarget.
     */
    protected final FacilityObjectInterestNavigator _interestTarget = new FacilityObjectInterestNavigator();

    //---------------------------------------------------------------------
    //  Constructor
    //---------------------------------------------------------------------    
    public OrControlMediator(ModelerConfig config)
    {
        super(config);

        // The two navigators are built from the same two steps with SOURCE and TARGET swapped, and
        // the boolean arguments are swapped with them: the first step follows one edge end with
        // (false, true), the second the other end with (true, false).
        _interestSource
            .add(false, ActivityEdge.SOURCE, true)
            .add(true, ActivityEdge.TARGET, false);

        _interestTarget
            .add(false, ActivityEdge.TARGET, true)
            .add(true, ActivityEdge.SOURCE, false);        
    }
    
    //---------------------------------------------------------------------
    //  label generators...
    //---------------------------------------------------------------------        
    protected String getName(ModelerContext context, Object element)
    {
        // element must be a FacilityObject, or this cast throws ClassCastException; the label is
        // the raw NAME value cast to String.
        FacilityObject fo = (FacilityObject) element;
        return (String) fo.get(NamedElement.NAME);
    }
    
    protected String getStereotype(ModelerContext context, Object element)
    {
        // Always empty, so no stereotype text is produced for this shape.
        return "";
    }  
    
    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element)
        throws Exception
    {
        // The base update runs before the interest registrations, so any exception it throws skips
        // both of them.
        super.updateGraphic(context, event, graphic, element);        
        FacilityObject fo = (FacilityObject) element;

        // Registration is repeated on every updateGraphic call, using whatever getFlowModelSource
        // returns for this element at that time.
        _interestSource.register(ActivityModelUtils.getFlowModelSource(fo), 
            context, MediationManager.SEMANTIC_UPDATE, new MediationEventKind[] 
                {ModelerGraphicBridge.DIAGRAM_ADD, ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE});
        
        _interestTarget.register(ActivityModelUtils.getFlowModelTarget(fo), 
            context, MediationManager.SEMANTIC_UPDATE, new MediationEventKind[] 
                {ModelerGraphicBridge.DIAGRAM_ADD, ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE});
    }

    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic)
    {
        // Always throws, so callers must not attach a model through this mediator.
        throw new UnsupportedOperationException();            
    }    
}
