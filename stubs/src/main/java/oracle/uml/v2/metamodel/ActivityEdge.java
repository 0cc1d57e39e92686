// Stand-in of the UML 2 metamodel: the metaclass ActivityEdge and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;

public interface ActivityEdge extends NamedElement {
  ClassConstant ELEMENT$ = new ClassConstant("ActivityEdge", NamedElement.ELEMENT$);
  PropertyConstant SOURCE = PropertyConstant.one("source").opposite(ActivityNode.class, "OUTGOING");
  PropertyConstant TARGET = PropertyConstant.one("target").opposite(ActivityNode.class, "INCOMING");
  PropertyConstant GUARD = PropertyConstant.one("guard").composite();
  PropertyConstant WEIGHT = PropertyConstant.one("weight").composite();
}
