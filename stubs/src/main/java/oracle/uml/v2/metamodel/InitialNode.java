// Stand-in of the UML 2 metamodel: the metaclass InitialNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface InitialNode extends ControlNode {
  ClassConstant ELEMENT$ = new ClassConstant("InitialNode", ControlNode.ELEMENT$);
}
