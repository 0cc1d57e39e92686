// Stand-in of the UML 2 metamodel: the metaclass ControlFlow and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface ControlFlow extends ActivityEdge {
  ClassConstant ELEMENT$ = new ClassConstant("ControlFlow", ActivityEdge.ELEMENT$);
}
