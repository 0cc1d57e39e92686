package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.util.ArrayList;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mof.mediation.FacilityObjectInterestNavigator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.uml.config.MGMediator;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.ListSet;
import oracle.uml.v2.activity.edit.ActivityPartitionNameBuilder;
import oracle.uml.v2.metamodel.Action;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Pin;

/**
 * ActionMediator registers for change notifications for an action node.
 *
 */
public class ActionMediator extends MGMediator {
    /**
     * Label used when the action has no name.
     */
    protected static final String NO_NAME = "<no-name>";

    /**
     * One builder is shared by every mediator instance.
     */
    protected static final ActivityPartitionNameBuilder _partBuilder =
                                                        new ActivityPartitionNameBuilder();

    protected final FacilityObjectInterestNavigator _interest =
                                                    new FacilityObjectInterestNavigator();

    /**
     * Construct a ActionMediator object.
     */
    public ActionMediator(ModelerConfig config) {
        super(config);
        // Two chained paths, one per edge direction (SOURCE then TARGET, and TARGET then SOURCE),
        // so a change at either end of an attached edge is followed.
        _interest.add(false, ActivityEdge.SOURCE, true).add(true, ActivityEdge.TARGET, false);
        _interest.add(false, ActivityEdge.TARGET, true).add(true, ActivityEdge.SOURCE, false);
    }

    /**
     * Extend the super class to provide node specific handling. This version collects the
     * edges of the pins (input and output edges) and verifies their connections to the
     * current action.
     */
    @Override
    protected void updateGraphic(ModelerContext mc, MediationEvent me, IlvGraphic gobj,
                                 Object client) throws Exception {
        // Let the base class update the graphic before connections are checked.
        super.updateGraphic(mc, me, gobj, client);

        FacilityObject fo = (FacilityObject) client;


        // The interest registry will be setup during the initial mediation event.
        _interest.register(fo, mc, MediationManager.SEMANTIC_UPDATE,
                              new MediationEventKind[] { ModelerGraphicBridge.DIAGRAM_ADD,
                                                         ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE });
    
        // If diagram is being loaded or graphic is being inserted
        // into the diagram, process the mediation event.
        if (me.isInterested() || ModelerGraphicBridge.DIAGRAM_ADD.equals(me.getKind()) ||
            ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE.equals(me.getKind())) {

            // Create set of connections to be added back.
            ModelerConfig config = ModelerConfig.getConfig(gobj);
            ElementReferenceFactory erf =
                config.getExtension(ElementReferenceFactory.class);
            // Holds edge references from both input and output pins. No duplicates are removed: an
            // edge between two pins of this action is added twice.
            ArrayList<ElementReference> refsToAdd = new ArrayList<ElementReference>();
            // Test all of the edges attached to the pins of the Action.
            getEdgeRefs(mc, erf, refsToAdd, gobj, fo, Action.INPUT);
            getEdgeRefs(mc, erf, refsToAdd, gobj, fo, Action.OUTPUT);

            // Verify the connections that need to be added.
            if (!refsToAdd.isEmpty()) {
                ModelerGraphicBridge mgb = mc.getExtension(ModelerGraphicBridge.class);
                mgb.verifyConnections(refsToAdd);
            }
        }
        
        // If the event is not an interested one, register interest in the
        // input and output pins of the action.
        if (!me.isInterested()) {
            registerPinInterest(mc, gobj, fo, (ListSet)fo.get(Action.INPUT));
            registerPinInterest(mc, gobj, fo, (ListSet)fo.get(Action.OUTPUT));
        } 
    }

    /**
     * For each pin in the given pin property (INPUT or OUTPUT), adds a
     * reference to every incoming and outgoing edge. It then registers interest in those pins.
     */
    private void getEdgeRefs(ModelerContext mc, ElementReferenceFactory erf,
                             ArrayList<ElementReference> refsToAdd, IlvGraphic gobj,
                             FacilityObject fo, PropertyConstant pinProperty) {
        ListSet<? extends FacilityObject> pins =
            (ListSet<? extends FacilityObject>)fo.get(pinProperty);
        for (FacilityObject pin : pins) {
            // Add the input edges.
            ListSet<? extends FacilityObject> incoming =
                (ListSet<? extends FacilityObject>)pin.get(Pin.INCOMING);
            for (FacilityObject edge : incoming) {
                refsToAdd.add(erf.createFromElement(edge));
            }

            // Add the output edges.
            ListSet<? extends FacilityObject> outgoing =
                (ListSet<? extends FacilityObject>)pin.get(Pin.OUTGOING);
            for (FacilityObject edge : outgoing) {
                refsToAdd.add(erf.createFromElement(edge));
            }
        }
        registerPinInterest(mc, gobj, fo, pins);
    }

    /**
     * Makes the graphic follow semantic updates of each pin, keyed by a reference to the action.
     * An empty pin list registers nothing.
     */
    private void registerPinInterest(ModelerContext mc, IlvGraphic gobj,
                                     FacilityObject fo,
                                     ListSet<? extends FacilityObject> pins) {
        MediationManager mm =
            mc.getExtension(MediationManager.class);
        InterestMap semUpdateIMap = mm.getInterestMap(MediationManager.SEMANTIC_UPDATE);

        ModelerConfig config = ModelerConfig.getConfig(gobj);
        ElementReferenceFactory erf =
            config.getExtension(ElementReferenceFactory.class);

        ElementReference actionRef = erf.createFromElement(fo);
        for (FacilityObject pin : pins) {
            semUpdateIMap.registerInterest(gobj, actionRef, erf.createFromElement(pin));
        }
    }

    /**
     * Return a string for the package graphic text.
     */
    protected String getPackage(ModelerContext mc, Object client) {
        FacilityObject fo = (FacilityObject)client;
        String partList = _partBuilder.getText(fo);
        // The partition text is wrapped in parentheses, for example "P1" gives "(P1)". Empty text
        // gives "(No Partition)".
        if (partList.length() > 0) {
            return "(" + partList + ")";
        } else {
            return "(No Partition)";
        }
    }

    /**
     * A stereotype for an action is currently not supported.
     */
    protected String getStereotype(ModelerContext mc, Object client) {
        // An empty string means no stereotype text is shown.
        return "";
    }

    /**
     * Return a string for the node label.
     */
    protected String getName(ModelerContext mc, Object client) {
        FacilityObject fo = (FacilityObject)client;
        String name = (String)fo.get(NamedElement.NAME);
        // A null name shows "<no-name>"; an empty name is returned as it is.
        return name != null ? name : NO_NAME;
    }

    /**
     * Not supported.
     */
    @Deprecated
    public void attachModel(ModelerContext mc, IlvGraphic parentGObj,
                            IlvGraphic gobj) {
        // Always throws; callers must not use this entry point.
        throw new UnsupportedOperationException();
    }
}
