package oracle.uml.v2.activity.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.ERChangeEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.ListSet;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Action;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.Comment;
import oracle.uml.v2.metamodel.ControlFlow;
import oracle.uml.v2.metamodel.ControlNode;
import oracle.uml.v2.metamodel.DecisionNode;
import oracle.uml.v2.metamodel.Element;
import oracle.uml.v2.metamodel.ForkNode;
import oracle.uml.v2.metamodel.InputPin;
import oracle.uml.v2.metamodel.JoinNode;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.MergeNode;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectFlow;
import oracle.uml.v2.metamodel.OutputPin;
import oracle.uml.v2.naming.UniqueNameCreator;

/**
 * Handles generic tasks on the activity model (Create/Delete) and optimizes the model.
 */
public class ActivityModelUtils {

    /**
     * Marker for graphic nodes which are hidden.
     */
    private static final String HIDDEN_MARKER = "uml_atv:HIDDEN"; //$NON-NLS-1$

    /**
     * Name creator to create individual names for the activity model.
     */    
    private static final HashMap<ClassConstant, UniqueNameCreator> _nameCreators;
    static {
        // Only these six metaclasses get a name creator, so createInstance works for no other
        // type. ForkNode and JoinNode share one creator seeded with ANDNODE, and MergeNode and
        // DecisionNode share one seeded with ORNODE. Node names are made unique within
        // Activity.NODE and edge names within Activity.EDGE.
        _nameCreators = new HashMap<ClassConstant, UniqueNameCreator>();        
        UniqueNameCreator creator = new UniqueNameCreator(Activity.NODE, ActivityNameSeeds.ANDNODE.getSeed());
        _nameCreators.put(ForkNode.ELEMENT$, creator);
        _nameCreators.put(JoinNode.ELEMENT$, creator);
        creator = new UniqueNameCreator(Activity.NODE, ActivityNameSeeds.ORNODE.getSeed());        
        _nameCreators.put(MergeNode.ELEMENT$, creator);
        _nameCreators.put(DecisionNode.ELEMENT$, creator);
        creator = new UniqueNameCreator(Activity.EDGE, ActivityNameSeeds.CONTROLFLOW.getSeed());        
        _nameCreators.put(ControlFlow.ELEMENT$, creator);
        creator = new UniqueNameCreator(Activity.EDGE, ActivityNameSeeds.OBJECTFLOW.getSeed());        
        _nameCreators.put(ObjectFlow.ELEMENT$, creator);        
    }

    /**
     * Creates a new {@link TransactionObject} uses the feature NAME of the activity.
     * 
     * @param trans
     *            the transaction object to create.
     * @param type
     *            the metaclass of the new transaction object.
     * @param activity
     *            the activity for the name.
     * @return the new transaction object
     */
    private static TransactionObject createInstance(Transaction trans, ClassConstant type, FacilityObject activity) {
        TransactionObject to = trans.createInstance(type);
        // The map has no entry for other metaclasses, so get returns null and this line throws a
        // NullPointerException.
        to.set(NamedElement.NAME, _nameCreators.get(type).create(activity));
        return to;
    }

    /**
     * Adapts possible model element references for a situation, where the graphic
     * node to the model has changed.
     * 
     * @param modelerContext
     *            The modeler context.
     * @param oldRefTO
     *            the old model element.
     * @param newRefTO
     *            the new model element.
     */
    private static void changeRef(ModelerContext modelerContext, TransactionObject oldRefTO, TransactionObject newRefTO) {
        // The event maps the reference of the old element to the reference of the new one, so
        // whatever referred to oldRefTO, such as the graphic node, is redirected to newRefTO.
        ElementReferenceFactory erf = modelerContext.getExtension(ElementReferenceFactory.class);
        ElementReference oldRef = erf.createFromElement(oldRefTO);
        ElementReference newRef = erf.createFromElement(newRefTO);
        HashMap<ElementReference, ElementReference> map = new HashMap<ElementReference, ElementReference>();
        map.put(oldRef, newRef);
        MediationManager mm = modelerContext.getExtension(MediationManager.class);
        mm.postMediationEvents(new SimpleMediationEvent[] { new ERChangeEvent(null, map) });
    }

    /**
     * Optimizes the model by removing hidden control nodes (and their marked edges)
     * which are no longer needed.
     * 
     * @param modelerContext
     *            the modeler context.
     * @param trans
     *            the transaction for the operations.
     * @param toOptimize
     *            the model elements to optimize.
     */
    public static void optimizeModel(ModelerContext modelerContext, Transaction trans, HashSet<TransactionObject> toOptimize) {
        // create a blacklist of already checked elements, this avoids an
        // endless recursion
        // and each element to optimize is further checked exactly once
        HashSet<TransactionObject> alreadyOptimized = new HashSet<TransactionObject>();
        internalOptimizeModel(modelerContext, trans, toOptimize, alreadyOptimized);
    }

    /**
     * Optimizes the model recursively.
     * 
     * @param modelerContext
     *            the modeler context.
     * @param trans
     *            the used transaction.
     * @param toOptimize
     *            a list of transaction objects which have to be optimize.
     * @param alreadyOptimized
     *            a list of already optimized elements.
     */
    private static void internalOptimizeModel(ModelerContext modelerContext, Transaction trans, HashSet<TransactionObject> toOptimize,
            HashSet<TransactionObject> alreadyOptimized) {
        // list of affected nodes which might have to be deleted.
        HashSet<TransactionObject> nextToOptimize = new HashSet<TransactionObject>();
        // A hidden pair is a visible JoinNode or MergeNode whose marked outgoing edge leads to a
        // hidden ForkNode or DecisionNode. The pair is reduced to one node once one side has at
        // most one edge on its open end.
        Iterator<TransactionObject> iter = toOptimize.iterator();
        while (iter.hasNext()) {
            TransactionObject to = iter.next();
            // The object is recorded before the deleted check, so deleted objects are never queued
            // again either.
            alreadyOptimized.add(to);
            if (!to.isDeleted()) {
                // first possibility to delete an element is an AndNode or
                // OrNode
                if (((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)
                        || ((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)) {
                    // delete the AndNode and the control edges
                    TransactionObject markedEdge = getMarkedEdgeTO((List<TransactionObject>) to.get(ActivityNode.OUTGOING));
                    // Without a marked edge the node is not half of a hidden pair and stays as it
                    // is.
                    if (markedEdge != null) {
                        TransactionObject forkNode = (TransactionObject) markedEdge.get(ActivityEdge.TARGET);
                        // The partner is checked in the next round unless it is already in this
                        // round or was seen before. Each object is thus handled at most once,
                        // which ends the recursion.
                        if (!forkNode.isDeleted() && !toOptimize.contains(forkNode) && !alreadyOptimized.contains(forkNode)) {
                            nextToOptimize.add(forkNode);
                        }
                        List<TransactionObject> inEdges = (List<TransactionObject>) to.get(ActivityNode.INCOMING);
                        int numInEdges = inEdges.size();
                        // With two or more incoming edges the join is still needed. With zero or
                        // one, the hidden partner takes over: its mark is removed so it shows, and
                        // the references move from this node to it.
                        if (numInEdges == 1 || numInEdges == 0) {
                            removeMark(forkNode);
                            // move the references
                            changeRef(modelerContext, to, forkNode);
                            markedEdge.delete();
                            if (numInEdges == 1) {
                                // For example, A -> Join -(marked)-> Fork -> B, C becomes A ->
                                // Fork -> B, C. With no incoming edge the partner is simply left
                                // without one.
                                inEdges.get(0).set(ActivityEdge.TARGET, forkNode);
                            }
                            to.delete();
                        }
                    }
                } else if (((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)
                        || ((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$)) {
                    TransactionObject markedEdge = getMarkedEdgeTO((List<TransactionObject>) to.get(ActivityNode.INCOMING));
                    if (markedEdge != null) {
                        TransactionObject joinNode = (TransactionObject) markedEdge.get(ActivityEdge.SOURCE);
                        if (!joinNode.isDeleted() && !toOptimize.contains(joinNode) && !alreadyOptimized.contains(joinNode)) {
                            nextToOptimize.add(joinNode);
                        }
                        List<TransactionObject> outEdges = (List<TransactionObject>) to.get(ActivityNode.OUTGOING);
                        int numOutEdges = outEdges.size();
                        // With at most one outgoing edge the hidden node is redundant. Its single
                        // outgoing edge is moved to start at the visible partner. No references
                        // move, since the visible partner remains.
                        if (numOutEdges == 1 || numOutEdges == 0) {
                            markedEdge.delete();
                            if (numOutEdges == 1) {
                                outEdges.get(0).set(ActivityEdge.SOURCE, joinNode);
                            }
                            to.delete();
                        }
                    }

                }
            }
        }
        // The round ends only when no new partners were queued.
        if (!nextToOptimize.isEmpty()) {
            internalOptimizeModel(modelerContext, trans, nextToOptimize, alreadyOptimized);
        }
    }

    /**
     * Deletes the TransactionObject from the model. If an object is deleted any
     * connected element with the TransactionObject might also have to be deleted.
     * This element is added to the affected set.
     * 
     * @param to
     *            the transaction object to delete.
     * @param affected
     *            a set of affected model elements.
     */
    public static void deleteObject(TransactionObject to, HashSet<TransactionObject> affected) {
        // Both edge lists are copies. They are extended with partner or pin edges, and their edges
        // are deleted while iterating.
        if (((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(ActivityNode.ELEMENT$)) {
            List<TransactionObject> outEdges = new LinkedList<TransactionObject>((Collection<TransactionObject>) to.get(ActivityNode.OUTGOING));
            List<TransactionObject> inEdges = new LinkedList<TransactionObject>((Collection<TransactionObject>) to.get(ActivityNode.INCOMING));
            TransactionObject markedEdge = null;
            TransactionObject markedNode = null;
            if (((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)
                    || ((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)) {
                // Deleting one half of a hidden pair deletes the other half as well. The partner's
                // outer edges are added, and the marked edge is taken out so its hidden end is not
                // reported as affected.
                markedEdge = getMarkedEdgeTO(outEdges);
                if (markedEdge != null) {
                    markedNode = (TransactionObject) markedEdge.get(ActivityEdge.TARGET);
                    outEdges.remove(markedEdge);
                    outEdges.addAll((Collection<TransactionObject>) markedNode.get(ActivityNode.OUTGOING));
                }
            } else if (((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)
                    || ((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$)) {
                markedEdge = getMarkedEdgeTO(inEdges);
                if (markedEdge != null) {
                    markedNode = (TransactionObject) markedEdge.get(ActivityEdge.SOURCE);
                    inEdges.remove(markedEdge);
                    inEdges.addAll((Collection<TransactionObject>) markedNode.get(ActivityNode.INCOMING));
                }
            } else if (((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(Action.ELEMENT$)) {
                // Edges at the action's pins are gathered so they are deleted together with the
                // action.
                ListSet<TransactionObject> inputPins = (ListSet<TransactionObject>) to.get(Action.INPUT);
                for (TransactionObject pin : inputPins) {
                    inEdges.addAll((Collection<TransactionObject>) pin.get(ActivityNode.INCOMING));
                }
                ListSet<TransactionObject> outputPins = (ListSet<TransactionObject>) to.get(Action.OUTPUT);
                for (TransactionObject pin : outputPins) {
                    outEdges.addAll((Collection<TransactionObject>) pin.get(ActivityNode.OUTGOING));
                }
            }
            Iterator<TransactionObject> edgeIterator = outEdges.iterator();
            while (edgeIterator.hasNext()) {
                TransactionObject edge = edgeIterator.next();
                // Far ends of deleted edges go into affected, because removing an edge may leave
                // them needing deletion or optimizing.
                affected.add((TransactionObject) edge.get(ActivityEdge.TARGET));
                edge.delete();
            }
            edgeIterator = inEdges.iterator();
            while (edgeIterator.hasNext()) {
                TransactionObject edge = edgeIterator.next();
                affected.add((TransactionObject) edge.get(ActivityEdge.SOURCE));
                edge.delete();
            }
            to.delete();
            // The marked edge and the hidden partner are deleted last, after all outer edges.
            // markedNode is always set whenever markedEdge is.
            if (markedEdge != null) {
                markedEdge.delete();
                markedNode.delete();
            }
        } else if (((DynamicClass) to.get(MOFObject.META_CLASS)).isTypeOf(ActivityEdge.ELEMENT$)) {
            // Both ends of a deleted edge may now be redundant, so both are reported as affected.
            affected.add((TransactionObject) to.get(ActivityEdge.SOURCE));
            affected.add((TransactionObject) to.get(ActivityEdge.TARGET));
            to.delete();
        } else {
            to.delete();
        }
    }

    /**
     * Removes the hidden mark.
     * 
     * @param to
     *            the model element from which the mark should be removed.
     */
    private static void removeMark(TransactionObject to) {
        // Only the first comment with the marker is deleted. markObject adds one comment per call.
        List<TransactionObject> comments = (List<TransactionObject>) to.get(NamedElement.OWNED_COMMENT);
        TransactionObject toDelete = null;
        for (TransactionObject comment : comments) {
            String text = (String) comment.get(Comment.BODY);
            if (text != null && HIDDEN_MARKER.equals(text)) {
                toDelete = comment;
                break;
            }
        }
        if (toDelete != null) {
            toDelete.delete();
        }
    }

    /**
     * Checks, if an facility object is marked as hidden.
     * 
     * @param fo
     *            the model element to check.
     * @return The return value is true if the anyone of the OwnedComments has the
     *         given text.
     */
    public static boolean isHidden(FacilityObject fo) {
        // The check needs an exact match of the whole comment body with the marker.
        ListSet<FacilityObject> comments = (ListSet<FacilityObject>) fo.get(ActivityEdge.OWNED_COMMENT);
        for (FacilityObject comment : comments) {
            String text = (String) comment.get(Comment.BODY);
            if (text != null && HIDDEN_MARKER.equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the hidden Flow Source from the facility object. If the source is not used
     * by a flow the source can be used as source.
     * 
     * @param fo
     *            the opposite model object to find the flow source.
     * @return the flow source or null, if no flow source is needed because it could
     *         not be used from an activity flow.
     */
    public static FacilityObject getFlowRefSource(FacilityObject fo) {
        // A flow from an output pin is referred to through the element that contains the pin.
        if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(OutputPin.ELEMENT$)) {
            return (FacilityObject) fo.get(Element.CONTAINER);
        } else if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$)) {
            if (ActivityModelUtils.isHidden(fo)) {
                if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)
                        || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$)) {
                    // A hidden ForkNode or DecisionNode stands for the visible node in front of
                    // it, reached through its first incoming edge. This needs at least one
                    // incoming edge, since get(0) fails on an empty list.
                    ListSet<FacilityObject> inEdges = (ListSet<FacilityObject>) fo.get(ControlNode.INCOMING);
                    return (FacilityObject) inEdges.get(0).get(ActivityEdge.SOURCE);
                } else {
                    return null; // all other elements can not be used as flow
                                 // source
                }
            }
        }
        return fo;
    }

    /**
     * Get the hidden Flow Target from the facility object. If the target is not used
     * by a flow the object itself can be used as target.
     * 
     * @param fo
     *            the opposite model object to find the flow target.
     * @return the flow target or null, if no flow target is needed because it could
     *         not be used from an activity flow.
     */
    public static FacilityObject getFlowRefTarget(FacilityObject fo) {
        if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(InputPin.ELEMENT$)) {
            return (FacilityObject) fo.get(Element.CONTAINER);
        } else if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$)) {

            if (ActivityModelUtils.isHidden(fo)) {
                if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)
                        || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)) {
                    // A hidden JoinNode or MergeNode stands for the node behind it, reached
                    // through its first outgoing edge. This needs at least one outgoing edge.
                    ListSet<FacilityObject> outEdges = (ListSet<FacilityObject>) fo.get(ControlNode.OUTGOING);
                    return (FacilityObject) outEdges.get(0).get(ActivityEdge.TARGET);
                } else {
                    return null; // all other elements can not be used as flow
                                 // target
                }
            }
        }
        return fo;
    }

    /**
     * With isSrc true, this collects the outgoing flows of the model source; otherwise it collects
     * the incoming flows of the model target. For a split JoinNode or MergeNode, the outgoing
     * flows are those of its hidden partner.
     */
    public static void getConnectedFlowsToRef(FacilityObject graphicNodeFO, boolean isSrc, List<FacilityObject> controlFlows,
            List<FacilityObject> objectFlows) {
        boolean incoming = !isSrc;
        FacilityObject modelNodeFO = incoming ? getFlowModelTarget(graphicNodeFO) : getFlowModelSource(graphicNodeFO);
        getConnectedFlowsToModel(modelNodeFO, isSrc, controlFlows, objectFlows);
    }

    private static void getConnectedFlowsToModel(FacilityObject fo, boolean isSrc, List<FacilityObject> controlFlows,
            List<FacilityObject> objectFlows) {
        boolean incoming = !isSrc;
        ListSet<FacilityObject> edges = incoming ? (ListSet<FacilityObject>) fo.get(ActivityNode.INCOMING) : (ListSet<FacilityObject>) fo
                .get(ActivityNode.OUTGOING);
        // Edges that are neither ControlFlow nor ObjectFlow are skipped. Results are appended, and
        // the lists are never cleared.
        for (FacilityObject edge : edges) {
            DynamicClass edgeClazz = (DynamicClass) edge.get(MOFObject.META_CLASS);
            if (edgeClazz.isTypeOf(ControlFlow.ELEMENT$)) {
                controlFlows.add(edge);
            } else if (edgeClazz.isTypeOf(ObjectFlow.ELEMENT$)) {
                objectFlows.add(edge);
            }
        }
    }

    /**
     * Gets the hidden source of the flow. This operation does not return null if the
     * fo is a ActivityNode and not used to create a flow.
     * 
     * @param fo
     *            the facility object for which the hidden flow source has to be
     *            returned.
     * @return the hidden flow source.
     */
    public static FacilityObject getFlowModelSource(FacilityObject fo) {
        // Outgoing flows of a split JoinNode or MergeNode start at the hidden node behind it, so
        // that node, the target of the marked edge, is returned.
        if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)) {
            ListSet<FacilityObject> outEdges = (ListSet<FacilityObject>) fo.get(ControlNode.OUTGOING);
            if (outEdges.isEmpty()) {
                return fo;
            }
            FacilityObject markedEdge = getMarkedEdgeFO(outEdges);
            if (markedEdge != null) {
                return (FacilityObject) markedEdge.get(ActivityEdge.TARGET);
            } else {
                return fo;
            }
        }
        return fo;
    }

    /**
     * Gets the hidden target of the flow.
     * 
     * @param fo
     *            the facility object for which the hidden flow target has to be
     *            returned.
     * @return the hidden flow target. This operation does not return
     *         <code>null</code> if the fo is a ActivityNode and not used to create a
     *         flow.
     */
    public static FacilityObject getFlowModelTarget(FacilityObject fo) {
        // Incoming flows stay on the visible node itself, because getOrCreateFlowModelTarget moves
        // them onto the new visible node. The object is therefore its own flow target.
        return fo;
    }

    /**
     * Gets the hidden source of the flow.
     * 
     * @param trans
     *            the transaction to use.
     * @param fo
     *            the facility object for which the hidden flow source has to be
     *            returned.
     * @return the hidden flow source. This operation does not return <code>null</code>
     *         if the fo is a ActivityNode and not used to create a flow.
     */
    public static TransactionObject getOrCreateFlowModelSource(ModelerContext modelerContext, Transaction trans, FacilityObject fo) {
        // A JoinNode or MergeNode that already has outgoing edges is split on demand. A hidden
        // ForkNode or DecisionNode is placed behind it, and new outgoing flows must start there.
        TransactionObject sourceTO = trans.getTransactionObject(fo);
        if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)) {
            List<TransactionObject> outEdges = (List<TransactionObject>) sourceTO.get(ControlNode.OUTGOING);
            // A node without outgoing edges can take the new flow directly, so no split is made.
            if (outEdges.isEmpty()) {
                return sourceTO;
            }
            TransactionObject markedEdge = getMarkedEdgeTO(outEdges);
            if (markedEdge != null) {
                return trans.getTransactionObject((FacilityObject) markedEdge.get(ActivityEdge.TARGET));
            } else {
                // create a hidden node behind the visible one and connect it
                // with a marked edge
                TransactionObject activityTO = trans.getTransactionObject((FacilityObject) sourceTO.get(ActivityNode.ACTIVITY));

                TransactionObject hiddenNodeTO = null;
                if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)) {
                    // create a hidden ForkNode for control joins
                    hiddenNodeTO = ActivityModelUtils.createInstance(trans, ForkNode.ELEMENT$, activityTO);
                } else if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$)) {
                    hiddenNodeTO = ActivityModelUtils.createInstance(trans, DecisionNode.ELEMENT$, activityTO);
                }
                // The new node is marked hidden before it joins the activity, so it is never
                // present without its mark.
                markObject(trans, hiddenNodeTO);
                List<TransactionObject> nodes = (List<TransactionObject>) activityTO.get(Activity.NODE);
                nodes.add(hiddenNodeTO);
                // reconnect the outgoing edges
                for (TransactionObject edge : outEdges) {
                    edge.set(ActivityEdge.SOURCE, hiddenNodeTO);
                }
                createMarkedFlow(trans, activityTO, sourceTO, hiddenNodeTO);
                return hiddenNodeTO;
            }
        }
        return sourceTO;
    }

    /**
     * Gets the hidden target of the flow.
     * 
     * @param trans
     *            the transaction to use.
     * @param fo
     *            the facility object for which the hidden flow target has to be
     *            returned.
     * @return the hidden flow target. This operation does not return <code>null</code>
     *         if the fo is a ActivityNode and not used to create a flow.
     */
    public static TransactionObject getOrCreateFlowModelTarget(ModelerContext modelerContext, Transaction trans, FacilityObject fo) {
        // A ForkNode or DecisionNode that already has incoming edges is split on demand. A new
        // visible JoinNode or MergeNode is placed in front of it and becomes the target for
        // incoming flows.
        TransactionObject targetTO = trans.getTransactionObject(fo);
        if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)
                || ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$)) {
            List<TransactionObject> inEdges = (List<TransactionObject>) targetTO.get(ControlNode.INCOMING);
            if (inEdges.isEmpty()) {
                return targetTO;
            }
            TransactionObject markedEdge = getMarkedEdgeTO(inEdges);
            if (markedEdge != null) {
                return trans.getTransactionObject((FacilityObject) markedEdge.get(ActivityEdge.SOURCE));
            } else {
                // create a visible node in front of the given one, which becomes
                // hidden, and move the references to it
                TransactionObject activityTO = trans.getTransactionObject((FacilityObject) targetTO.get(ActivityNode.ACTIVITY));

                TransactionObject visibleTO = null;
                if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)) {
                    // create a JoinNode for control joins
                    visibleTO = ActivityModelUtils.createInstance(trans, JoinNode.ELEMENT$, activityTO);
                    // The join spec text of the new JoinNode comes from the resource bundle under
                    // this key.
                    ResourceBundle res = BundleLoader.getBundle("oracle.uml.v2.activity.res.ModelerResource"); //$NON-NLS-1$
                    String joinSpecLiteral = res.getString("andControlJoinSpecLiteral.text"); //$NON-NLS-1$
                    TransactionObject joinSpecTO = trans.createInstance(LiteralString.ELEMENT$);
                    joinSpecTO.set(LiteralString.VALUE, joinSpecLiteral);
                    visibleTO.set(JoinNode.JOIN_SPEC, joinSpecTO);
                } else if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$)) {
                    visibleTO = ActivityModelUtils.createInstance(trans, MergeNode.ELEMENT$, activityTO);
                }
                List<TransactionObject> nodes = (List<TransactionObject>) activityTO.get(Activity.NODE);
                nodes.add(visibleTO);
                // reconnect the incoming edges
                for (TransactionObject edge : inEdges) {
                    edge.set(ActivityEdge.TARGET, visibleTO);
                }
                // The marked edge is made only after the incoming edges moved, so its kind
                // reflects them. The given node is then marked hidden, and its references move to
                // visibleTO so the graphic node now shows the new node.
                createMarkedFlow(trans, activityTO, visibleTO, targetTO);
                markObject(trans, targetTO);
                changeRef(modelerContext, targetTO, visibleTO);
                return visibleTO;
            }
        }
        return targetTO;
    }

    /**
     * Creates a new marked flow. This is done in case of control joins / forks.
     * 
     * @param trans
     *            the transaction to use.
     * @param activityTO
     *            the activity used to create the new flow.
     * @param sourceTO
     *            the source of the new flow.
     * @param targetTO
     *            the target of the new flow.
     */
    private static void createMarkedFlow(Transaction trans, TransactionObject activityTO, TransactionObject sourceTO,
            TransactionObject targetTO) {
        // The marked edge becomes an ObjectFlow if any object flow leaves the target or enters the
        // source; otherwise it becomes a ControlFlow.
        List<FacilityObject> controlFlows = new LinkedList<FacilityObject>();
        List<FacilityObject> objectFlows = new LinkedList<FacilityObject>();
        getConnectedFlowsToModel(targetTO, true, controlFlows, objectFlows);
        getConnectedFlowsToModel(sourceTO, false, controlFlows, objectFlows);
        TransactionObject edge = ActivityModelUtils.createInstance(trans, !objectFlows.isEmpty() ? ObjectFlow.ELEMENT$ : ControlFlow.ELEMENT$,
                activityTO);
        markObject(trans, edge);

        ActivityEdgeSemanticModelCreator.initMandatoryProperties(trans, edge);
        edge.set(ActivityEdge.SOURCE, sourceTO);
        edge.set(ActivityEdge.TARGET, targetTO);
        List<TransactionObject> edges = (List<TransactionObject>) activityTO.get(Activity.EDGE);
        edges.add(edge);
    }

    /**
     * Sets a mark on a model element.
     * 
     * @param trans
     *            the transaction to use.
     * @param obj
     *            the model object to set the mark.
     */
    private static void markObject(Transaction trans, TransactionObject obj) {
        TransactionObject commentTO = trans.createInstance(Comment.ELEMENT$);
        commentTO.set(Comment.BODY, HIDDEN_MARKER);
        // Each call adds another comment, even if the object already carries the mark.
        List<TransactionObject> comments = (List<TransactionObject>) obj.get(ActivityEdge.OWNED_COMMENT);
        comments.add(commentTO);
    }

    /**
     * Gets a edge having a HIDDEN mark from a given list of edges.
     * 
     * @param edges
     *            a list of edges to check.
     * @return the first marked edge.
     */
    private static TransactionObject getMarkedEdgeTO(List<TransactionObject> edges) {
        // Edges are scanned in list order, and the first with a marker comment wins. The result is
        // null for an empty list or when no edge is marked.
        for (TransactionObject edge : edges) {
            List<TransactionObject> comments = (List<TransactionObject>) edge.get(ActivityEdge.OWNED_COMMENT);
            Iterator commentIterator = comments.iterator();
            while (commentIterator.hasNext()) {
                FacilityObject comment = (TransactionObject) commentIterator.next();
                String text = (String) comment.get(Comment.BODY);
                if (text != null && HIDDEN_MARKER.equals(text)) {
                    return edge;
                }
            }
        }
        return null;
    }

    /**
     * Gets a edge having a HIDDEN mark from a given list of edges.
     * 
     * @param edges
     *            a list of edges to check.
     * @return the first marked edge.
     */
    private static FacilityObject getMarkedEdgeFO(ListSet<FacilityObject> edges) {
        // Same rule as getMarkedEdgeTO, applied to read-only facility objects.
        for (FacilityObject edge : edges) {
            ListSet<FacilityObject> comments = (ListSet<FacilityObject>) edge.get(ActivityEdge.OWNED_COMMENT);
            for (FacilityObject comment : comments) {
                String text = (String) comment.get(Comment.BODY);
                if (text != null && HIDDEN_MARKER.equals(text)) {
                    return edge;
                }
            }
        }
        return null;
    }

    /**
     * The constructor for the class. This constructor is private and prevents the
     * instantiation from outside of the class.
     */
    private ActivityModelUtils() {
    }    
}
