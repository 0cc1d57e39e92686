// Stand-in of the UML 2 metamodel: the metaclass Pin and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface Pin extends ObjectNode, MultiplicityElement {
  ClassConstant ELEMENT$ = new ClassConstant("Pin", ObjectNode.ELEMENT$, MultiplicityElement.ELEMENT$);
}
