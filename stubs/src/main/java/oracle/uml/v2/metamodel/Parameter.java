// Stand-in of the UML 2 metamodel: the metaclass Parameter and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Parameter extends TypedElement, MultiplicityElement {
  ClassConstant ELEMENT$ = new ClassConstant("Parameter", TypedElement.ELEMENT$, MultiplicityElement.ELEMENT$);
  PropertyConstant DIRECTION = PropertyConstant.one("direction").defaultValue("in");
}
