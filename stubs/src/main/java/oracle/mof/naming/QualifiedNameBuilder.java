// Stand-in of the model repository's naming: the names of an object and its owners, outermost
// first, joined by "::".
package oracle.mof.naming;

import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.NamedElement;

public class QualifiedNameBuilder implements Builder {
  @Override
  public String getName(FacilityObject fo) {
    FacilityObject owner = (FacilityObject) fo.get(MOFObject.CONTAINER);
    String name = (String) fo.get(NamedElement.NAME);
    return owner == null ? name : getName(owner) + "::" + name;
  }
}
