/*
 * Accepts drops of IDE selections onto object node shapes and uses them to type the node. It scans
 * the dropped selection for the first model element that is a Classifier but neither a
 * Collaboration nor an Activity. If one is found, it is attached to the node through
 * TypedElementUtils, the same helper the attach classifier action uses.
 */
package oracle.uml.v2.activity.features;

import ilog.views.IlvGraphic;

import java.awt.datatransfer.DataFlavor;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;
import oracle.ide.Context;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.Element;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.ide.addin.MOFNode;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.graphic.ObjectNodeShape;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.Classifier;
import oracle.uml.v2.metamodel.Collaboration;

public class ObjectNodeTCDropHandler extends CommonDropHandler {

  public void drop(DiagramDropTargetDropEvent ddtde) {
    IlvGraphic g = ddtde.getObjectHit(true);
    ElementReference ref = ElementReferenceManager.getElementReference(g);
    // A hit graphic with no model element reference rejects the drop.
    if (ref != null) {
      try {
        TransferableContext tc = 
          (TransferableContext)ddtde.getTransferable().getTransferData(TransferableContext.contextFlavor);
        Context context = tc.getContext();
        ModelerContext modelerContext = ModelerContext.getContext(g);
        Element[] elements = context.getSelection();
        FacilityObject classifierFO = null;
        
        // Only MOFNode entries are searched, each through its root facility objects in the
        // diagram's project. The inner break keeps the first match in a node, and the outer break
        // stops at the first node that yields one.
        for (Element element : elements) {
          if (element instanceof MOFNode) {
            MOFNode node = (MOFNode) element;
            FacilityObject[] fos = node.getRootFacilityObjects(modelerContext.getIdeContext().getProject());
            for(FacilityObject fo : fos) {
              if(((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(Classifier.ELEMENT$) && 
                   !((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(Collaboration.ELEMENT$) && 
                   !((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(Activity.ELEMENT$)) {
                classifierFO = fo;
                break;
              }
            }
          }
          if(classifierFO != null) {
            break;
          }
        }
        // The drop is reported complete before the model changes, even when no suitable classifier
        // was found.
        ddtde.dropComplete(true);
        if(classifierFO != null) {
          TypedElementUtils.attachClassifier(modelerContext, (FacilityObject) ref.get(context), classifierFO);
        }
        return;
      } catch (Exception e) {
        // Any failure while reading the transfer or attaching is reported to the user, and the
        // drop is then marked as failed.
        FeedbackManager.reportException(e);
      }
    }    
    ddtde.dropComplete(false);
  }

  @Override
  public DataFlavor getDataFlavor() {
    return TransferableContext.contextFlavor;
  }

  @Override
  protected boolean shouldAccept(DiagramDropTargetCommonEvent ddtce) {
    // Only a drop over an object node shape is accepted; the transferred content is checked later,
    // in drop.
    IlvGraphic hitObject = ddtce.getObjectHit(true);
    return hitObject instanceof ObjectNodeShape;
  }
}
