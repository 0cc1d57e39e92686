// Stand-in of the UML 2 metamodel: the metaclass Behavior and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Behavior extends UMLClass {
  ClassConstant ELEMENT$ = new ClassConstant("Behavior", UMLClass.ELEMENT$);
  PropertyConstant OWNED_PARAMETER = PropertyConstant.many("ownedParameter").composite();
}
