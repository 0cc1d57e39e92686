// Stand-in of the UML 2 metamodel: the metaclass State and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface State extends NamedElement {
  ClassConstant ELEMENT$ = new ClassConstant("State", NamedElement.ELEMENT$);
}
