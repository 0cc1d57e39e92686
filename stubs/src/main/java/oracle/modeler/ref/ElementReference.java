// Stand-in of the modeler framework: a diagram's reference to a model element.
package oracle.modeler.ref;

import oracle.ide.Context;
import oracle.mof.cmof.CMOFClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.NamedElement;

public class ElementReference {
  private final FacilityObject element;

  public ElementReference(FacilityObject element) {
    this.element = element;
  }

  /** The element, or null once it is deleted. */
  public Object get(Context context) {
    return ((TransactionObject) element).isDeleted() ? null : element;
  }

  /** The element type, "uml:" and the metaclass name. */
  public Object getType() {
    return "uml:" + ((CMOFClass) element.get(MOFObject.META_CLASS)).getName();
  }

  /** The type and name of the element, as it was last named. */
  @Override
  public String toString() {
    return getType() + " " + element.get(NamedElement.NAME);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ElementReference r && r.element == element;
  }

  @Override
  public int hashCode() {
    return System.identityHashCode(element);
  }
}
