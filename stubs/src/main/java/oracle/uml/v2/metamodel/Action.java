// Stand-in of the UML 2 metamodel: the metaclass Action and the properties it declares.
package oracle.uml.v2.metamodel;

import java.util.List;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Action extends ActivityNode {
  ClassConstant ELEMENT$ = new ClassConstant("Action", ActivityNode.ELEMENT$);
  PropertyConstant INPUT = PropertyConstant.union("input",
      () -> List.of(OpaqueAction.INPUT_VALUE, InvocationAction.ARGUMENT, CallOperationAction.TARGET));
  PropertyConstant OUTPUT = PropertyConstant.union("output", () -> List.of(OpaqueAction.OUTPUT_VALUE, CallAction.RESULT));
}
