// Stand-in of the UML 2 metamodel: the metaclass Element and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.metamodel.MOFObject;

public interface Element extends MOFObject {
  ClassConstant ELEMENT$ = new ClassConstant("Element");
  PropertyConstant OWNED_COMMENT = PropertyConstant.many("ownedComment").composite();
  PropertyConstant OWNER = CONTAINER;
}
