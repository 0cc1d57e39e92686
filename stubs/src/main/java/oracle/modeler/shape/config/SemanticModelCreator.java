// Stand-in of the modeler framework: makes the model element of a palette gesture.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;

public interface SemanticModelCreator {
  /** The new element, made in the transaction; null when none can be made. */
  TransactionObject createElement(CreateContext context, Transaction transaction) throws Exception;

  /** The part of the new graphic that the user edits first, or null. */
  IlvGraphic findEditGraphic(CreateContext context);
}
