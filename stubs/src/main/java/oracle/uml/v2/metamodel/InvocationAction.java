// Stand-in of the UML 2 metamodel: the metaclass InvocationAction and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface InvocationAction extends Action {
  ClassConstant ELEMENT$ = new ClassConstant("InvocationAction", Action.ELEMENT$);
  PropertyConstant ARGUMENT = PropertyConstant.many("argument").composite();
}
