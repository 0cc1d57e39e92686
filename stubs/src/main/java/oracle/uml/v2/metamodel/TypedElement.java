// Stand-in of the UML 2 metamodel: the metaclass TypedElement and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface TypedElement extends NamedElement {
  ClassConstant ELEMENT$ = new ClassConstant("TypedElement", NamedElement.ELEMENT$);
  PropertyConstant TYPE = PropertyConstant.one("type");
}
