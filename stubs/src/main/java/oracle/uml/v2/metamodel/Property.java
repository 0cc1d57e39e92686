// Stand-in of the UML 2 metamodel: the metaclass Property and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface Property extends TypedElement, MultiplicityElement {
  ClassConstant ELEMENT$ = new ClassConstant("Property", TypedElement.ELEMENT$, MultiplicityElement.ELEMENT$);
}
