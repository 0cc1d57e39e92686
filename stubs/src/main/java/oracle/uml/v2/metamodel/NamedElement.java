// Stand-in of the UML 2 metamodel: the metaclass NamedElement and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface NamedElement extends Element {
  ClassConstant ELEMENT$ = new ClassConstant("NamedElement", Element.ELEMENT$);
  PropertyConstant NAME = PropertyConstant.one("name");
}
