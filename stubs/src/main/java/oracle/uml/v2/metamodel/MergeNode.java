// Stand-in of the UML 2 metamodel: the metaclass MergeNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface MergeNode extends ControlNode {
  ClassConstant ELEMENT$ = new ClassConstant("MergeNode", ControlNode.ELEMENT$);
}
