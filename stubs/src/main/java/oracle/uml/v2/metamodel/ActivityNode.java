// Stand-in of the UML 2 metamodel: the metaclass ActivityNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface ActivityNode extends NamedElement {
  ClassConstant ELEMENT$ = new ClassConstant("ActivityNode", NamedElement.ELEMENT$);
  PropertyConstant ACTIVITY = PropertyConstant.one("activity").opposite(Activity.class, "NODE");
  PropertyConstant INCOMING = PropertyConstant.many("incoming").opposite(ActivityEdge.class, "TARGET");
  PropertyConstant OUTGOING = PropertyConstant.many("outgoing").opposite(ActivityEdge.class, "SOURCE");
  /**
   * inPartition has no opposite end in this stub, unlike UML, where it pairs with an
   * ActivityPartition end.
   */
  PropertyConstant IN_PARTITION = PropertyConstant.many("inPartition");
}
