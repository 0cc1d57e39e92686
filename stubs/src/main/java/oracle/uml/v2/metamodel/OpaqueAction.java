// Stand-in of the UML 2 metamodel: the metaclass OpaqueAction and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface OpaqueAction extends Action {
  ClassConstant ELEMENT$ = new ClassConstant("OpaqueAction", Action.ELEMENT$);
  PropertyConstant INPUT_VALUE = PropertyConstant.many("inputValue").composite();
  PropertyConstant OUTPUT_VALUE = PropertyConstant.many("outputValue").composite();
}
