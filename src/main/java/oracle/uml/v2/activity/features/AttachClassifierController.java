/*
 * Lets the user pick a type for a single selected object node. It opens a model element selection
 * dialog whose choices are filtered by an inheritance graph built from the Classifier,
 * Collaboration and Activity metaclasses. The chosen element is then attached through
 * TypedElementUtils. canHandle and isAvailable accept only one ObjectNodeShape whose model element
 * can be resolved. handle relies on that check having passed and takes the first selected graphic
 * without testing it again.
 */
package oracle.uml.v2.activity.features;

import ilog.views.IlvGraphic;

import java.util.Collection;

import oracle.bm.javatools.util.HashTransferable;
import oracle.ide.Context;
import oracle.ide.util.Flavors;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.mof.cmof.CMOFClass;
import oracle.mof.cmof.PartialInheritanceGraph;
import oracle.mof.ide.browse.SelectDialog;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.graphic.ObjectNodeShape;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.Classifier;
import oracle.uml.v2.metamodel.Collaboration;

public class AttachClassifierController extends ModelerController {

  public AttachClassifierController() {
    super(ControllerType.SINGLE_SELECTION);
  }

  @Override
  protected void handle(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(SelectableTypesProvider.class,  GraphicGrouper.GroupType.MAIN_SELECTION);
    IlvGraphic graphic = graphics.iterator().next();
    ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
    ElementReference teRef = ElementReferenceManager.getElementReference(graphic);
    FacilityObject teFO = (FacilityObject) teRef.get(context);
    
    // All three metaclasses are looked up in the node's own facility. If any is missing the graph
    // cannot be built, so the controller fails with an IllegalStateException.
    CMOFClass classifierClazz = (CMOFClass) teFO.getFacility().getManager().getElement(Classifier.ELEMENT$);
    CMOFClass collaborationClazz = (CMOFClass) teFO.getFacility().getManager().getElement(Collaboration.ELEMENT$);
    CMOFClass activityClazz = (CMOFClass) teFO.getFacility().getManager().getElement(Activity.ELEMENT$);
    
    if(classifierClazz == null || collaborationClazz == null || activityClazz == null) {
      throw new IllegalStateException();
    }
    
    // Classifier is given as the first root set and Collaboration and Activity as the second.
    // These are the same three metaclasses ObjectNodeTCDropHandler filters dropped elements on.
    PartialInheritanceGraph pigraph = new PartialInheritanceGraph(new CMOFClass[]{classifierClazz}, new CMOFClass[]{collaborationClazz, activityClazz}, null, null);
    // The transferable hands the IDE context to the selection dialog.
    HashTransferable t = new HashTransferable();    
    t.addData(Flavors.CONTEXT_FLAVOR, context);
    FacilityObject[] foArray = SelectDialog.invoke(context.getView().getGUI(), t, pigraph, false);
    
    // A cancelled or empty selection changes nothing; when several elements come back, only the
    // first is attached.
    if(foArray != null && foArray.length > 0) {
      TypedElementUtils.attachClassifier(mc, teFO, foArray[0]);
    }
  }

  @Override
  protected boolean canHandle(Context context, GraphicGrouper grouper) {
    Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(SelectableTypesProvider.class,  GraphicGrouper.GroupType.MAIN_SELECTION);
    // only a single object node selected in diagram
    if(graphics.size() != 1) {
      return false;
    }
    IlvGraphic graphic = graphics.iterator().next();
    if(graphic instanceof ObjectNodeShape) {
      ElementReference er = ElementReferenceManager.getElementReference(graphic);
      if(er != null) {
        // The element is resolved through the grouper's IDE context. A shape whose reference no
        // longer resolves to a model object disables the action.
        FacilityObject fo = (FacilityObject) er.get(grouper.getContext().getIdeContext());
        if(fo != null) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    return canHandle(context, grouper);
  }
}
