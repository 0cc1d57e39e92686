// Stand-in of the UML modeler: an operation's text, "name()".
package oracle.uml.v2.modeler.edit;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.NamedElement;

public class OperationSignatureHelper implements SignatureHelper {
  @Override
  public String getSignature(Object o) {
    return ((FacilityObject) o).get(NamedElement.NAME) + "()";
  }

  @Override
  public boolean updateSignature(Object o, String signature) {
    ((TransactionObject) o).set(NamedElement.NAME, signature.split("\\(", 2)[0].trim());
    return true;
  }
}
