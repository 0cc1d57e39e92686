// Stand-in of the UML 2 metamodel: the metaclass ActivityPartition and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface ActivityPartition extends NamedElement {
  ClassConstant ELEMENT$ = new ClassConstant("ActivityPartition", NamedElement.ELEMENT$);
  PropertyConstant SUBPARTITION = PropertyConstant.many("subpartition").composite().opposite(ActivityPartition.class, "SUPER_PARTITION");
  PropertyConstant SUPER_PARTITION = PropertyConstant.one("superPartition").opposite(ActivityPartition.class, "SUBPARTITION");
}
