// Stand-in of the UML 2 metamodel: the metaclass DecisionNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface DecisionNode extends ControlNode {
  ClassConstant ELEMENT$ = new ClassConstant("DecisionNode", ControlNode.ELEMENT$);
}
