// Stand-in of the UML 2 metamodel: the metaclass Generalization and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Generalization extends Element {
  ClassConstant ELEMENT$ = new ClassConstant("Generalization", Element.ELEMENT$);
  PropertyConstant GENERAL = PropertyConstant.one("general");
}
