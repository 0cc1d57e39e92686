// Stand-in of the UML 2 metamodel: the metaclass CallOperationAction and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface CallOperationAction extends CallAction {
  ClassConstant ELEMENT$ = new ClassConstant("CallOperationAction", CallAction.ELEMENT$);
  PropertyConstant OPERATION = PropertyConstant.one("operation");
  PropertyConstant TARGET = PropertyConstant.one("target").composite();
}
