// Stand-in of the UML 2 metamodel: the metaclass Classifier and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Classifier extends PackageableElement {
  ClassConstant ELEMENT$ = new ClassConstant("Classifier", PackageableElement.ELEMENT$);
  PropertyConstant GENERALIZATION = PropertyConstant.many("generalization").composite();
}
