// Stand-in of the UML modeler: the model element that a new element belongs in: the element of
// the shape it is created in, or the diagram's own element at the top of the diagram.
package oracle.uml.v2.modeler.graphic.util;

import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;

public final class NamespaceUtil {
  private NamespaceUtil() {}

  public static FacilityObject findOrCreateNamespace(CreateContext context, Transaction transaction) {
    ElementReference ref = ElementReferenceManager.getElementReference(context.getParentGraphic());
    if (ref != null) {
      return (FacilityObject) ref.get(context.getIdeContext());
    }
    return context.getModelerContext().getOwner();
  }
}
