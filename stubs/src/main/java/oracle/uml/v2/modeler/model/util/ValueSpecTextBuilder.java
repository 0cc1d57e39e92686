// Stand-in of the UML modeler: the text of a value specification (a literal's value).
package oracle.uml.v2.modeler.model.util;

import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.LiteralInteger;
import oracle.uml.v2.metamodel.LiteralString;

public class ValueSpecTextBuilder {
  public String getText(FacilityObject spec) {
    if (spec == null) {
      return "";
    }
    boolean integer = ((DynamicClass) spec.get(MOFObject.META_CLASS)).isTypeOf(LiteralInteger.ELEMENT$);
    return String.valueOf(spec.get(integer ? LiteralInteger.VALUE : LiteralString.VALUE));
  }
}
