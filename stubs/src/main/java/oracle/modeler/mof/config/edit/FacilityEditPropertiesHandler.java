// Stand-in of the modeler framework: opens the properties dialog of the selected element.
package oracle.modeler.mof.config.edit;

import ilog.views.IlvGraphic;
import java.util.Collection;
import java.util.HashMap;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.mof.ide.edit.dialoginvocation.DialogInvoker;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;

public class FacilityEditPropertiesHandler implements EditPropertiesHandler {
  @Override
  public void editProperties(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
    FacilityObject fo = (FacilityObject) ElementReferenceManager
        .getElementReference(graphics.iterator().next()).get(context);
    Transaction.getRepository().getManager().getExtension(DialogInvoker.class)
        .invokeDialog(context.getView().getGUI(), fo, new HashMap<>(), false);
  }
}
