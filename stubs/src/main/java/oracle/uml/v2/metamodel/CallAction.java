// Stand-in of the UML 2 metamodel: the metaclass CallAction and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface CallAction extends InvocationAction {
  ClassConstant ELEMENT$ = new ClassConstant("CallAction", InvocationAction.ELEMENT$);
  PropertyConstant RESULT = PropertyConstant.many("result").composite();
}
