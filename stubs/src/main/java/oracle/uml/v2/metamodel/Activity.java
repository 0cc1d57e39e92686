// Stand-in of the UML 2 metamodel: the metaclass Activity and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface Activity extends Behavior {
  ClassConstant ELEMENT$ = new ClassConstant("Activity", Behavior.ELEMENT$);
  PropertyConstant NODE = PropertyConstant.many("node").composite().opposite(ActivityNode.class, "ACTIVITY");
  PropertyConstant EDGE = PropertyConstant.many("edge").composite();
  PropertyConstant GROUP = PropertyConstant.many("group").composite();
}
