// Stand-in of the UML modeler: the path of an element's owning packages, "P::Q"; an edited path
// moves the element into that package, making the packages it lacks.
package oracle.uml.v2.modeler.edit;

import java.util.List;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Classifier;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.UMLPackage;

public class HierarchySignatureHelper implements SignatureHelper {
  private final PropertyConstant owner;
  private final PropertyConstant owned;

  public HierarchySignatureHelper(PropertyConstant owner, PropertyConstant owned) {
    this.owner = owner;
    this.owned = owned;
  }

  @Override
  public String getSignature(Object o) {
    FacilityObject parent = (FacilityObject) ((FacilityObject) o).get(owner);
    if (parent == null) {
      return "";
    }
    String above = getSignature(parent);
    return (above.isEmpty() ? "" : above + "::") + parent.get(NamedElement.NAME);
  }

  @Override
  public boolean updateSignature(Object o, String signature) {
    TransactionObject to = (TransactionObject) o;
    TransactionObject pack = to;
    while (pack.get(owner) != null) {
      pack = (TransactionObject) pack.get(owner);
    }
    String[] names = signature.split("::");
    if (!names[0].equals(pack.get(NamedElement.NAME))) {
      return false;
    }
    for (int i = 1; i < names.length; i++) {
      pack = child(pack, names[i]);
    }
    ((List<Object>) pack.get(owned)).add(to);
    return true;
  }

  private TransactionObject child(TransactionObject pack, String name) {
    for (Object o : (List<?>) pack.get(owned)) {
      FacilityObject fo = (FacilityObject) o;
      if (name.equals(fo.get(NamedElement.NAME))
          && ((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(UMLPackage.ELEMENT$)) {
        return (TransactionObject) fo;
      }
    }
    TransactionObject created = pack.getFacility().createInstance(UMLPackage.ELEMENT$);
    created.set(NamedElement.NAME, name);
    ((List<Object>) pack.get(owned)).add(created);
    return created;
  }

  /** The first classifier of the model with that name, or null. */
  static TransactionObject findClassifier(String name) {
    for (TransactionObject o : Transaction.getObjects()) {
      if (name.equals(o.get(NamedElement.NAME))
          && ((DynamicClass) o.get(MOFObject.META_CLASS)).isTypeOf(Classifier.ELEMENT$)) {
        return o;
      }
    }
    return null;
  }
}
