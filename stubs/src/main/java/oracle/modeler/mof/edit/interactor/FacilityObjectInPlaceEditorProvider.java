// Stand-in of the modeler framework: an in-place editor that reads a model element's text through
// a signature helper and writes the edited text back in a transaction of its own.
package oracle.modeler.mof.edit.interactor;

import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;

public class FacilityObjectInPlaceEditorProvider implements InPlaceEditorProvider {
  private final SignatureHelper helper;

  public FacilityObjectInPlaceEditorProvider(SignatureHelper helper) {
    this.helper = helper;
  }

  @Override
  public String getText(Object element) {
    return helper.getSignature(element);
  }

  @Override
  public boolean setText(Object element, String text) {
    Transaction t = Transaction.getRepository().startTransaction();
    try {
      if (helper.updateSignature(t.getTransactionObject((FacilityObject) element), text)) {
        t.commit();
        return true;
      }
    } catch (Exception e) {
      FeedbackManager.reportException(e);
    }
    t.rollback();
    return false;
  }
}
