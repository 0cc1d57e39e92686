// Stand-in of the UML 2 metamodel: the metaclass FinalNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface FinalNode extends ControlNode {
  ClassConstant ELEMENT$ = new ClassConstant("FinalNode", ControlNode.ELEMENT$);
}
