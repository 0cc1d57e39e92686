// Stand-in of the UML 2 metamodel: the metaclass FlowFinalNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface FlowFinalNode extends FinalNode {
  ClassConstant ELEMENT$ = new ClassConstant("FlowFinalNode", FinalNode.ELEMENT$);
}
