// Stand-in of the UML 2 metamodel: the metaclass ControlNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface ControlNode extends ActivityNode {
  ClassConstant ELEMENT$ = new ClassConstant("ControlNode", ActivityNode.ELEMENT$);
}
