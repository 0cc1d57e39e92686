// Stand-in of the UML 2 metamodel: the metaclass Comment and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Comment extends Element {
  ClassConstant ELEMENT$ = new ClassConstant("Comment", Element.ELEMENT$);
  PropertyConstant BODY = PropertyConstant.one("body");
}
