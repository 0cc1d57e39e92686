/*
 * Builds the model element for an activity edge drawn between two diagram objects, and links it
 * into the owning activity. createEdge first asks ActivityEdgeUtils.selectFlowEnds which of the
 * two objects is the flow source and which the target, and stops with null when it gets none. It
 * then resolves the model source and target through ActivityModelUtils and lets the superclass
 * create the edge between them. Next it sets guard and weight, appends the edge to the activity's
 * edge list, names it when a seed was given, and calls ActivityModelUtils.optimizeModel on both
 * ends. Every change goes through the caller's Transaction.
 */
package oracle.uml.v2.activity.config;

import java.util.HashSet;
import java.util.List;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mof.config.creator.SimpleRelationshipEdgeSemanticModelCreator;
import oracle.modeler.shape.config.CreateContext;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.naming.UniqueNameCreator;

public class ActivityEdgeSemanticModelCreator
  extends SimpleRelationshipEdgeSemanticModelCreator {
    /**
     * Seed handed to the UniqueNameCreator; when it is null, _nameCreator stays null and
     * createEdge leaves the name unset.
     */
    private String _nameSeed;
    private UniqueNameCreator _nameCreator;

    /**
     * Gives the edge two newly created LiteralString objects in the same transaction: the guard
     * holds the text "true" and the weight holds "1".
     */
    public static void initMandatoryProperties(Transaction transaction,
                                               TransactionObject edge ) {
        TransactionObject guardTO = transaction.createInstance( LiteralString.ELEMENT$ );
        guardTO.set(LiteralString.VALUE, Boolean.toString( true ));
        edge.set( ActivityEdge.GUARD, guardTO );

        TransactionObject weightTO =
            transaction.createInstance( LiteralString.ELEMENT$ );
        weightTO.set( LiteralString.VALUE, Integer.toString( 1 ) );
        edge.set( ActivityEdge.WEIGHT, weightTO );
    }

    public ActivityEdgeSemanticModelCreator(ModelerConfig config,
                                            ClassConstant type,
                                            PropertyConstant assocToA,
                                            PropertyConstant assocToB,
                                            String seed) {
        super(config, type, assocToA, assocToB);
        _nameSeed = seed;

        // The name creator is built only for a non-null seed and is bound to the Activity.EDGE
        // property, so names are made against an activity's edges.
        if (_nameSeed != null) {
            _nameCreator =
                    new UniqueNameCreator(Activity.EDGE, _nameSeed);
        }
    }

    @Override
    protected TransactionObject createEdge(CreateContext createContext,
                                           Transaction transaction,
                                           FacilityObject a,
                                           FacilityObject b) throws Exception {
        ModelerContext modelerContext = createContext.getModelerContext();
        ActivityEdgeUtils.FlowEnds ends =
            ActivityEdgeUtils.selectFlowEnds(transaction, getMOFType(), a, b);
        // A null result means the two objects give no usable flow direction, so nothing is created
        // and the caller gets null.
        if (ends == null) {
            return null;
        }

        // The objects returned here, not the drawn ends, become the edge's source and target, and
        // they are the ones passed to optimizeModel at the end.
        FacilityObject realSrc =
            ActivityModelUtils.getOrCreateFlowModelSource(modelerContext,
                                                          transaction,
                                                          ends.getFlowSource());
        FacilityObject realDst =
            ActivityModelUtils.getOrCreateFlowModelTarget(modelerContext,
                                                          transaction,
                                                          ends.getFlowTarget());

        TransactionObject edge = super.createEdge(createContext,
                                                  transaction,
                                                  realSrc,
                                                  realDst);
        // Runs only after the superclass has created the edge, because it needs the edge's
        // transaction object.
        initMandatoryProperties( transaction, edge );
        
        // The owning activity is read from a, the first object passed in, whichever end
        // selectFlowEnds chose as the source.
        TransactionObject activityTO =
            transaction.getTransactionObject((FacilityObject)a.get(ActivityNode.ACTIVITY));

        List<TransactionObject> edges =
            (List<TransactionObject>)activityTO.get(Activity.EDGE);
        // The edge joins the activity's edge list before naming, so the name creator sees the
        // activity with this edge already in it.
        edges.add(edge);

        if (_nameCreator != null) {
            String uniqueName = _nameCreator.create(activityTO);
            edge.set(NamedElement.NAME, uniqueName);
        }

        // A set, so when the model source and target are the same object it is passed to
        // optimizeModel once.
        HashSet<TransactionObject> affected = new HashSet<TransactionObject>();
        affected.add(transaction.getTransactionObject(realSrc));
        affected.add(transaction.getTransactionObject(realDst));
        ActivityModelUtils.optimizeModel(modelerContext, transaction, affected);

        return edge;
    }
}
