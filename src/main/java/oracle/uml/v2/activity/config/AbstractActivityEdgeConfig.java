package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mof.config.SimpleRelationshipEdgeConfig;
import oracle.modeler.mof.edit.interactor.FacilityObjectInPlaceEditorProvider;
import oracle.modeler.mof.edit.interactor.TextSignatureHelper;
import oracle.modeler.mof.util.ValidationUtil;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.EdgePropertyUpdater;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.Facility;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.mof.model.ValidationException;
import oracle.uml.v2.activity.preference.ActivityEdgeOptions;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.ControlFlow;
import oracle.uml.v2.metamodel.ControlNode;
import oracle.uml.v2.metamodel.FinalNode;
import oracle.uml.v2.metamodel.ForkNode;
import oracle.uml.v2.metamodel.InitialNode;
import oracle.uml.v2.metamodel.JoinNode;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectFlow;

/**
 * This class abstracts out all of the duplicated behaviour between control and object
 * flow configurations.
 */
public abstract class AbstractActivityEdgeConfig extends SimpleRelationshipEdgeConfig {

  /**
   * Passed to the semantic model creator when new edges of this type are created.
   */
  private String _nameSeed;

  protected AbstractActivityEdgeConfig(ClassConstant edgeType, Object aDescriminator,
                                       Object bDescriminator, String nameSeed) {
    // End A is stored in ActivityEdge.SOURCE and end B in ActivityEdge.TARGET, so getRtoA() and
    // getRtoB() read and write those roles.
    super(edgeType, aDescriminator, ActivityEdge.SOURCE, bDescriminator, 
          ActivityEdge.TARGET);
    _nameSeed = nameSeed;
  }

  /**
   * Moves one end of the flow to a new node. The real flow source and target
   * are worked out again, since the direction of the flow may change, and
   * model elements that are no longer needed are cleaned up afterwards.
   */
  public final boolean reparentLinkEnd(IlvLinkImage target, boolean isSrc, 
                                       LinkEndReparentor.EdgeContext edgeContext) {

    // get the graphic that is being set as the new end for the link
    IlvGraphic newEnd = isSrc ? edgeContext.getSourceGraphic() : 
                        edgeContext.getDestinationGraphic();

    Context context = edgeContext.getIdeContext();
      
    // get the fo for the edge and the fo for the new ActivityNode at one of its ends
    FacilityObject edgeFo = (FacilityObject)ElementReferenceManager.getElementReference(target).get(context);
    FacilityObject endFo  = (FacilityObject)ElementReferenceManager.getElementReference(newEnd).get(context);
        
    // get the repository and start a new tx
    Facility f = edgeFo.getFacility();            
    // Every path from here on either commits or rolls back this transaction, so a refused or
    // failed reconnection leaves the model unchanged.
    Transaction t = f.startTransaction();
      
    try {
      // The moved end is given the new node, and the other end is read from the edge's current A
      // or B role, so selectFlowEnds judges the proposed pair of ends.
      TransactionObject edgeTO = t.getTransactionObject(edgeFo);
      TransactionObject endTO = t.getTransactionObject(endFo);

      // Figure out if the flow is backwards
      ActivityEdgeUtils.FlowEnds ends = ActivityEdgeUtils.selectFlowEnds(t,
                                                                         getMOFType(), 
                                                                         (FacilityObject)(isSrc ? endTO : 
                                                                                                  edgeTO.get(getRtoA())),
                                                                         (FacilityObject)(isSrc ? edgeTO.get(getRtoB()) : 
                                                                                                  endTO));

      // Null means no flow is allowed between the two ends in either direction, so the
      // reconnection is refused.
      if (ends == null) {                   
        // there was no valid flow.
        t.rollback();
        return false;
      }
      
      ModelerContext mc = ModelerContext.getContext(target);
      // Get or create the objects that represent the flow ends.
      TransactionObject realSrc = ActivityModelUtils.getOrCreateFlowModelSource(mc, t, ends.getFlowSource());
      // These may be newly created inside t, so a rollback also discards them.
      TransactionObject realDst = ActivityModelUtils.getOrCreateFlowModelTarget(mc, t, ends.getFlowTarget());

      // The end that's left over may no longer be needed, in which case the cleanup below deletes it.
      // Our dangling end can either be a partition or an activity node.
      HashSet<TransactionObject> affected = new HashSet<TransactionObject>();
      // The old element at the moved end is affected.
      affected.add((TransactionObject)edgeTO.get(isSrc ? getRtoA() : getRtoB()));
      // The new element at the moved end is also affected, and so is the element at the fixed
      // end, which getOrCreate may have split above.
      affected.add(isSrc ? realSrc : realDst);
      affected.add(isSrc ? realDst : realSrc);
      
      // Only the moved end's role is rewritten. The old element was added to the affected set
      // first, because after this set it can no longer be reached through the edge.
      edgeTO.set(isSrc ? getRtoA() : getRtoB(), isSrc ? realSrc : realDst);
        
      // now cleanup unnecessary elements, this can be element a dangling partition, old activity, or old flow-end
      ActivityModelUtils.optimizeModel(mc, t, affected);

      // Committed only after optimizeModel, so the cleanup and the reconnection succeed or fail
      // together.
      t.commit();
      return true;
    } catch (ValidationException vex) {
      // Validation failures are shown to the user, and other exceptions are reported. Both roll
      // back and return false.
      ValidationUtil.showValidationException(Ide.getMainWindow(), vex);
      t.rollback();
    } catch (Exception ex) {
      FeedbackManager.reportException(ex);
      t.rollback();
    }
      
    return false;
  }



  // Not supported for activity edges.
  protected final void reconnectEdge(DiagramContext diagramContext,
                                     Transaction t, TransactionObject edge,
                                     TransactionObject target, 
                                     boolean isA) throws Exception {
    // Reconnection for these edges goes through reparentLinkEnd, so this always throws.
    throw new UnsupportedOperationException();
  }
    
  /**
   * Applies the flow rules for a control node. isOrigin is true when the node would be the flow's
   * source. Throws IllegalArgumentException if the node is not a ControlNode.
   */
  private boolean acceptControlNode(FacilityObject controlNodeFO, boolean isOrigin) {
    DynamicClass nodeClazz = (DynamicClass)controlNodeFO.get(MOFObject.META_CLASS);
    if (!nodeClazz.isTypeOf(ControlNode.ELEMENT$)) {
      throw new IllegalArgumentException("FacilityObject must be control node");
    }
    
    // final nodes may never be a source of a flow
    if (nodeClazz.isTypeOf(FinalNode.ELEMENT$)) {
      return !isOrigin;
    } else if (nodeClazz.isTypeOf(InitialNode.ELEMENT$)) {
      // initial nodes may only be a source of a flow
      return isOrigin;
    } else {
      // getConnectedFlowsToRef splits the attached flows by kind. The call passing true fills the
      // outgoing lists, and the call passing false fills the incoming lists.
      List<FacilityObject> inControlFlows  = new LinkedList<FacilityObject>();
      List<FacilityObject> inObjectFlows   = new LinkedList<FacilityObject>();
      List<FacilityObject> outControlFlows = new LinkedList<FacilityObject>();
      List<FacilityObject> outObjectFlows  = new LinkedList<FacilityObject>();
      // control nodes might have either kind of flow attached, when the first flow is
      // created, anything goes. When further flows are added, statisfy the rules.
      ActivityModelUtils.getConnectedFlowsToRef(controlNodeFO, true, outControlFlows, outObjectFlows);
      ActivityModelUtils.getConnectedFlowsToRef(controlNodeFO, false, inControlFlows, inObjectFlows);
      // A control node with no flows attached accepts either kind.
      if (inControlFlows.isEmpty() && inObjectFlows.isEmpty() && outControlFlows.isEmpty() && outObjectFlows.isEmpty()) {
        return true;
      } else if (nodeClazz.isTypeOf(ForkNode.ELEMENT$) || 
                 nodeClazz.isTypeOf(JoinNode.ELEMENT$)) {
        // forks can have either kind of incoming and outgoing edges.
        if (isOrigin) {
          // As a source, the node must stay consistent with what is already attached. With no
          // object flows on either side, only a control flow is accepted; both inner branches give
          // the same result. With any object flow, only an object flow is accepted.
          return inObjectFlows.isEmpty() && outObjectFlows.isEmpty() ? 
                 !outControlFlows.isEmpty() ? 
                 this.getMOFType().equals(ControlFlow.ELEMENT$) : 
                 this.getMOFType().equals(ControlFlow.ELEMENT$) : // without object flows, only control flows may be added
                 this.getMOFType().equals(ObjectFlow.ELEMENT$); // with object flows attached, only object flows may be added
        } else { 
          // As a target, an outgoing object flow with no incoming one requires an object flow. If
          // an object flow already comes in, either kind is accepted.
          if (!outObjectFlows.isEmpty()) {
            return inObjectFlows.isEmpty() ? 
                   this.getMOFType().equals(ObjectFlow.ELEMENT$) : true; // with an outgoing object flow, an object flow
                                                        // is needed unless one is already coming in
          } else if (!outControlFlows.isEmpty()) {
            return this.getMOFType().equals(ControlFlow.ELEMENT$); 
            // no outgoing object flows, have to make control flows if present. If none are present,
            // we don't care what happens.
          } else {
              return true;
            }
          }
        } else {
        // other control nodes may only carry one kind of flow
        if (this.getMOFType().equals(ControlFlow.ELEMENT$)) {
          // A control flow is accepted only if no object flow is attached, and an object flow only
          // if no control flow is attached.
          return inObjectFlows.isEmpty() && outObjectFlows.isEmpty();
        }
        return inControlFlows.isEmpty() && outControlFlows.isEmpty();
      }
    }
  }
  
  @Override
  public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
    // The inherited check must pass first. After that, the graphic must resolve to a
    // FacilityObject.
    if (super.acceptOrigin(point, source)) {
      ElementReference er = ElementReferenceManager.getElementReference(source);
      if (er != null) {
        ModelerContext modelerContext = ModelerContext.getContext(source);
        Context ideContext = modelerContext.getIdeContext();
        Object obj = er.get(ideContext);
        if (obj instanceof FacilityObject) {
          FacilityObject srcFO = (FacilityObject)obj;
          DynamicClass srcClazz = (DynamicClass)srcFO.get(MOFObject.META_CLASS);
          // Control nodes get the control-node rules. Other activity nodes are always accepted,
          // and anything else is rejected.
          return srcClazz.isTypeOf(ControlNode.ELEMENT$) ? acceptControlNode(srcFO, true) : 
                   srcClazz.isTypeOf(ActivityNode.ELEMENT$); // all other activity nodes may always be a source of a flow
        }
      }
    }

    return false;
  }

  @Override
  public boolean acceptDestination(IlvPoint point, IlvGraphic source,
                                   IlvGraphic destination) {
    if (super.acceptDestination(point, source, destination)) {
      ElementReference destER = ElementReferenceManager.getElementReference(destination);
      if (destER != null) {
        ElementReference srcER = ElementReferenceManager.getElementReference(source);
        ModelerContext modelerContext = ModelerContext.getContext(destination);
        Context ideContext = modelerContext.getIdeContext();
        Object destObj = destER.get(ideContext);
        Object srcObj = srcER.get(ideContext);
        if (destObj instanceof FacilityObject 
            && srcObj instanceof FacilityObject) {
          FacilityObject destFO = (FacilityObject)destObj;
          FacilityObject srcFO = (FacilityObject)srcObj;
          DynamicClass destClazz = (DynamicClass)destFO.get(MOFObject.META_CLASS);
          DynamicClass srcClazz = (DynamicClass)srcFO.get(MOFObject.META_CLASS);
          // flow ends must be part of the same activity.
          return (destClazz.isTypeOf(ControlNode.ELEMENT$) ? acceptControlNode(destFO, false) :
                   destClazz.isTypeOf(ActivityNode.ELEMENT$) && 
                   srcClazz.isTypeOf(ActivityNode.ELEMENT$)) &&
                   destFO.get(ActivityNode.ACTIVITY) == srcFO.get(ActivityNode.ACTIVITY);
        }
      }
    }
    
    return false;
  }
  
  protected EdgeGraphicBridge createGraphicBridge() {
    return new ActivityEdgeGraphicBridge(this);
  }

  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
      // The preferences are paired by index with the property names. For example, the guard
      // preference drives "sourcename" and the weight preference drives "destinationmultiplicity",
      // so both arrays must keep the same length and order.
      return new EdgePropertyUpdater(this, new PreferenceDefinition[] {
                                     ActivityPreferences.SHOW_STEREOTYPE, ActivityPreferences.SHOW_NAME,
                                     ActivityPreferences.UML_ACTIVITYEDGE_SHOW_GUARD, 
                                     ActivityPreferences.UML_ACTIVITYEDGE_SHOW_WEIGHT},
                                     new String[] { "stereotype", 
                                                    "name",
                                                    "sourcename", 
                                                    "destinationmultiplicity" });
  }

  protected Mediator createMediator() {
    return new ActivityEdgeMediator(this);
  }

  protected EndFinder createEndFinder() {
      return new ActivityEdgeEndFinder();
  }

  @Override
  protected void initConfig() {
    super.initConfig();
    putExtension(SemanticDeleteHandler.class, new ActivityObjectDeleteHandler());
      
    putExtension(PanelContentHandler.class, new ActivityEdgeOptions("ActivityEdgeOptions"));

    // In-place edit for name only on activity edges.
    InPlaceEditorProviderMap ipepm = new InPlaceEditorProviderMap();
    putExtension(InPlaceEditorProvider.class, ipepm);
    FacilityObjectInPlaceEditorProvider provider = 
      new FacilityObjectInPlaceEditorProvider(new TextSignatureHelper(NamedElement.NAME));
    // Registered for the "name" property only, so no other label on an edge is editable in place.
    ipepm.registerProvider(null, "name", provider);
  }
  
  protected SemanticModelCreator createSemanticModelCreator() {
      return new ActivityEdgeSemanticModelCreator(this, getMOFType(), 
                                                  getRtoA(), getRtoB(), _nameSeed);
  }
  
  protected StructureDataCreator createStructureDataCreator() {
      return new ActivityEdgeStructureDataCreator();
  }

  /**
   * Null means the default selectable types are used.
   */
  protected SelectableTypesProvider createSelectableTypesProvider() {
      // Use default
      return null;
  }
}
