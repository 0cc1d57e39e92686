// Stand-in of the modeler framework: makes references to model elements.
package oracle.modeler.ref;

import oracle.mof.model.FacilityObject;

public class ElementReferenceFactory {
  public ElementReference createFromElement(Object element) {
    return element == null ? null : new ElementReference((FacilityObject) element);
  }
}
