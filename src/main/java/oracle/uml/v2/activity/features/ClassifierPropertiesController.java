/*
 * Opens the model properties dialog for the classifier that types a single selected object node.
 * The action is enabled only when that node has a type. Both the availability check and the action
 * itself use getClassifierFO, so the classifier is looked up again each time.
 */
package oracle.uml.v2.activity.features;

import ilog.views.IlvGraphic;

import java.util.Collection;
import java.util.HashMap;

import oracle.ide.Context;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.mof.ide.edit.dialoginvocation.DialogInvoker;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.graphic.ObjectNodeShape;
import oracle.uml.v2.metamodel.TypedElement;

public class ClassifierPropertiesController extends ModelerController{

  public ClassifierPropertiesController() {
    super(ControllerType.SINGLE_SELECTION);
  }
  
  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    FacilityObject classifierFO = getClassifierFO(context, grouper);
    
    if(classifierFO != null) {
      // The dialog gets an empty context map. The dialog invoker is taken from the classifier's
      // facility manager, not the node's.
      HashMap dialogContext = new HashMap();
      DialogInvoker invoker = classifierFO.getFacility().getManager().getExtension(DialogInvoker.class);
      invoker.invokeDialog(context.getView().getGUI(), classifierFO, dialogContext, false);
    }
  }

  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    return getClassifierFO(context, grouper) != null;
  }

  @Override
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    return canHandle(context, grouper);
  }
  
  /**
   * Returns the value of the node's TypedElement.TYPE property. It returns null when the selection
   * is not exactly one object node, when the node does not resolve, or when it has no type.
   */
  private FacilityObject getClassifierFO(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(SelectableTypesProvider.class,  GraphicGrouper.GroupType.MAIN_SELECTION);
    // only a single object node selected in diagram
    if(graphics.size() != 1) {
      return null;
    }
    IlvGraphic graphic = graphics.iterator().next();
    if(graphic instanceof ObjectNodeShape) {
      ElementReference teRef = ElementReferenceManager.getElementReference(graphic);
      FacilityObject teFO = (FacilityObject) teRef.get(context);
      
      if(teFO != null) {
        FacilityObject classifierFO = (FacilityObject) teFO.get(TypedElement.TYPE);
        if(classifierFO != null) {
          return classifierFO;
        }        
      }
    }
    
    return null;
  }

}
