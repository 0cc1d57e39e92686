// Stand-in of the UML 2 metamodel: the metaclass ObjectFlow and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface ObjectFlow extends ActivityEdge {
  ClassConstant ELEMENT$ = new ClassConstant("ObjectFlow", ActivityEdge.ELEMENT$);
}
