// Stand-in of the UML 2 metamodel: the metaclass Operation and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Operation extends NamedElement {
  ClassConstant ELEMENT$ = new ClassConstant("Operation", NamedElement.ELEMENT$);
  PropertyConstant OWNED_PARAMETER = PropertyConstant.many("ownedParameter").composite();
}
