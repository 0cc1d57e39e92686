// Stand-in of the modeler framework: makes the element of a node gesture, through the hooks that
// subclasses override.
package oracle.modeler.mof.config.creator;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;

public class NodeFacilityObjectSemanticModelCreator implements SemanticModelCreator {
  private final ClassConstant type;

  public NodeFacilityObjectSemanticModelCreator(ModelerConfig config, ClassConstant type) {
    this.type = type;
  }

  @Override
  public TransactionObject createElement(CreateContext context, Transaction transaction) throws Exception {
    return createTransactionObject(context, transaction);
  }

  @Override
  public IlvGraphic findEditGraphic(CreateContext context) {
    return getEditGraphic(context);
  }

  protected TransactionObject createTransactionObject(CreateContext context, Transaction transaction)
      throws Exception {
    return transaction.createInstance(type);
  }

  protected IlvGraphic getEditGraphic(CreateContext context) {
    return null;
  }
}
