// Stand-in of the UML 2 metamodel: the metaclass PackageableElement and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface PackageableElement extends NamedElement {
  ClassConstant ELEMENT$ = new ClassConstant("PackageableElement", NamedElement.ELEMENT$);
  PropertyConstant NAMESPACE = PropertyConstant.one("owningPackage").opposite(UMLPackage.class, "PACKAGED_ELEMENT");
}
