// Stand-in of the UML 2 metamodel: the metaclass ForkNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface ForkNode extends ControlNode {
  ClassConstant ELEMENT$ = new ClassConstant("ForkNode", ControlNode.ELEMENT$);
}
