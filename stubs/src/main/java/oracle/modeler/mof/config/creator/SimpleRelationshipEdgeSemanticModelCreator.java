// Stand-in of the modeler framework: makes the element of an edge gesture between the elements of
// its two graphics, through the hook that subclasses override.
package oracle.modeler.mof.config.creator;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;

public class SimpleRelationshipEdgeSemanticModelCreator implements SemanticModelCreator {
  private final ClassConstant type;
  private final PropertyConstant toA;
  private final PropertyConstant toB;

  public SimpleRelationshipEdgeSemanticModelCreator(ModelerConfig config, ClassConstant type,
      PropertyConstant toA, PropertyConstant toB) {
    this.type = type;
    this.toA = toA;
    this.toB = toB;
  }

  public ClassConstant getMOFType() {
    return type;
  }

  @Override
  public TransactionObject createElement(CreateContext cc, Transaction transaction) throws Exception {
    return createEdge(cc, transaction, element(cc, cc.getSourceGraphic()), element(cc, cc.getTargetGraphic()));
  }

  private static FacilityObject element(CreateContext cc, IlvGraphic g) {
    return (FacilityObject) ElementReferenceManager.getElementReference(g).get(cc.getIdeContext());
  }

  @Override
  public IlvGraphic findEditGraphic(CreateContext context) {
    return null;
  }

  protected TransactionObject createEdge(CreateContext cc, Transaction transaction, FacilityObject a,
      FacilityObject b) throws Exception {
    TransactionObject edge = transaction.createInstance(type);
    edge.set(toA, transaction.getTransactionObject(a));
    edge.set(toB, transaction.getTransactionObject(b));
    return edge;
  }
}
