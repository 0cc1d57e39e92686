// Stand-in of the UML 2 metamodel: the metaclass CentralBufferNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface CentralBufferNode extends ObjectNode {
  ClassConstant ELEMENT$ = new ClassConstant("CentralBufferNode", ObjectNode.ELEMENT$);
}
