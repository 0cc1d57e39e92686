// Stand-in of the UML modeler: an attribute's text, "name" or "name : Type"; the type is found
// among the model's classifiers by name.
package oracle.uml.v2.modeler.edit;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.TypedElement;

public class AttributeSignatureHelper implements SignatureHelper {
  @Override
  public String getSignature(Object o) {
    FacilityObject fo = (FacilityObject) o;
    FacilityObject type = (FacilityObject) fo.get(TypedElement.TYPE);
    return fo.get(NamedElement.NAME) + (type == null ? "" : " : " + type.get(NamedElement.NAME));
  }

  @Override
  public boolean updateSignature(Object o, String signature) {
    String[] parts = signature.split(":", 2);
    TransactionObject to = (TransactionObject) o;
    to.set(NamedElement.NAME, parts[0].trim());
    if (parts.length > 1) {
      to.set(TypedElement.TYPE, HierarchySignatureHelper.findClassifier(parts[1].trim()));
    }
    return true;
  }
}
