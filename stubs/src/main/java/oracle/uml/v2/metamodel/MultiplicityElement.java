// Stand-in of the UML 2 metamodel: the metaclass MultiplicityElement and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface MultiplicityElement extends Element {
  ClassConstant ELEMENT$ = new ClassConstant("MultiplicityElement", Element.ELEMENT$);
  PropertyConstant UPPER_VALUE = PropertyConstant.one("upperValue").composite();
}
