// Stand-in of the UML 2 metamodel: the metaclass ObjectNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface ObjectNode extends ActivityNode, TypedElement {
  ClassConstant ELEMENT$ = new ClassConstant("ObjectNode", ActivityNode.ELEMENT$, TypedElement.ELEMENT$);
  PropertyConstant UPPER_BOUND = PropertyConstant.one("upperBound").composite();
  PropertyConstant IN_STATE = PropertyConstant.many("inState");
  PropertyConstant IS_CONTROL_TYPE = PropertyConstant.one("isControlType").defaultValue(Boolean.FALSE);
}
