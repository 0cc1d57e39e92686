// Stand-in of the UML 2 metamodel: the metaclass ActivityFinalNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface ActivityFinalNode extends FinalNode {
  ClassConstant ELEMENT$ = new ClassConstant("ActivityFinalNode", FinalNode.ELEMENT$);
}
