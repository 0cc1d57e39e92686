// Stand-in of the UML 2 metamodel: the metaclass JoinNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface JoinNode extends ControlNode {
  ClassConstant ELEMENT$ = new ClassConstant("JoinNode", ControlNode.ELEMENT$);
  PropertyConstant JOIN_SPEC = PropertyConstant.one("joinSpec").composite();
}
