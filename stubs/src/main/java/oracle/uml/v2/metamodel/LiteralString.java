// Stand-in of the UML 2 metamodel: the metaclass LiteralString and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface LiteralString extends PackageableElement, TypedElement {
  ClassConstant ELEMENT$ = new ClassConstant("LiteralString", PackageableElement.ELEMENT$, TypedElement.ELEMENT$);
  PropertyConstant VALUE = PropertyConstant.one("value");
}
