// Stand-in of the UML 2 metamodel: the metaclass CallBehaviorAction and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface CallBehaviorAction extends CallAction {
  ClassConstant ELEMENT$ = new ClassConstant("CallBehaviorAction", CallAction.ELEMENT$);
  PropertyConstant BEHAVIOR = PropertyConstant.one("behavior");
}
