// Stand-in of the UML 2 metamodel: the metaclass Class and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface UMLClass extends Classifier {
  ClassConstant ELEMENT$ = new ClassConstant("Class", Classifier.ELEMENT$);
  PropertyConstant OWNED_ATTRIBUTE = PropertyConstant.many("ownedAttribute").composite();
  PropertyConstant OWNED_OPERATION = PropertyConstant.many("ownedOperation").composite();
}
