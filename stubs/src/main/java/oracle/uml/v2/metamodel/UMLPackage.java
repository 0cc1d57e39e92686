// Stand-in of the UML 2 metamodel: the metaclass Package and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface UMLPackage extends PackageableElement {
  ClassConstant ELEMENT$ = new ClassConstant("Package", PackageableElement.ELEMENT$);
  PropertyConstant PACKAGED_ELEMENT = PropertyConstant.many("packagedElement").composite().opposite(PackageableElement.class, "NAMESPACE");
}
