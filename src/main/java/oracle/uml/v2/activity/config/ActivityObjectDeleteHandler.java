/*
 * Deletes activity model elements as one batch, driven by the diagram graphics the user chose.
 * canSemanticDelete returns false, and all work goes through batchSemanticDelete. It splits the
 * graphics into those that resolve to a model element and those that do not, keeps only top-level
 * elements, and lists package-owned or root packageable elements as entries the user can tick. The
 * returned handler's doIt removes the unresolved graphics, then in one transaction deletes the
 * ticked entries and every element that was never listed, optimizes what the deletions touched,
 * and commits or rolls back.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.DefaultSemanticDeleteHandler;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mof.util.ValidationUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.Facility;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.mof.model.ValidationException;
import oracle.uml.v2.metamodel.PackageableElement;
import oracle.uml.v2.metamodel.UMLPackage;

public class ActivityObjectDeleteHandler extends DefaultSemanticDeleteHandler {

  @Override
  public boolean canSemanticDelete(GraphicGrouper grouper) {
    return false;
  }

  @Override
  public BatchHandler batchSemanticDelete(ModelerContext context, final Collection<IlvGraphic> semanticDeletes) {
    final Context ideContext = context.getIdeContext();
    // Collect FacilityObjects that need to be semantically deleted
    final Set<FacilityObject> elementSet = new HashSet<FacilityObject>(semanticDeletes.size());
    // Graphics with no element reference, or whose reference no longer resolves, go here and are
    // removed from the diagram directly, not through the model.
    final Set<IlvGraphic> graphicSet = new HashSet<IlvGraphic>(semanticDeletes.size());
    for (final IlvGraphic graphic : semanticDeletes) {
      ElementReference er = ElementReferenceManager.getElementReference(graphic);
      if (er != null) {
        final FacilityObject fo = (FacilityObject) er.get(ideContext);
        if (fo != null) {
          elementSet.add(fo);
        }
        else
          graphicSet.add(graphic);
      }
      else
        graphicSet.add(graphic);
    }
    // Only keep top level elements
    for (Iterator<FacilityObject> iter = elementSet.iterator(); iter.hasNext(); ) {
      FacilityObject fo = iter.next();
      // Walks up the container chain and drops the element if any ancestor is also being deleted.
      // Example: A contains B, B contains C, set {A, C}: C's walk passes B, which is not in the
      // set, reaches A, which is, so C is dropped, while A has no container and stays.
      for (;;) {
        final FacilityObject container = (FacilityObject) fo.get(MOFObject.CONTAINER);
        if (container == null)
          break;
        if (elementSet.contains(container)) {
          iter.remove();
          break;
        }
        fo = container;
      }
    }
    final ArrayList<BatchHandler.SelectedObject<FacilityObject>> elements = new ArrayList<BatchHandler.SelectedObject<FacilityObject>>(semanticDeletes.size());
    // The opposite end of the package's packagedElement property, so a non-null value on an
    // element means a package owns it.
    final CMOFProperty packageProperty = ((CMOFProperty) context.getExtension(Facility.class).getManager().getElement(UMLPackage.PACKAGED_ELEMENT)).getOpposite();
    for (final FacilityObject fo : elementSet) {
      if (((DynamicClass) fo.get(MOFObject.META_CLASS)).isTypeOf(PackageableElement.ELEMENT$)) {
        // Only package-owned or container-less packageable elements become entries. The label
        // falls back to the UUID when the name is null or empty.
        if ((fo.get(packageProperty) != null) || (fo.get(MOFObject.CONTAINER) == null)) {
          String name = (String) fo.get(PackageableElement.NAME);
          if ((name == null) || ("".equals(name)))
            name = ((URI) fo.get(MOFObject.UUID)).toString();
          elements.add(new BatchHandler.SelectedObject<FacilityObject>(name, fo));
        }
      }
    }
    return new BatchHandler() {

      public Collection<? extends SelectedObject<?>> getSelectedObjects() {
        return elements;
      }

      public Collection<BatchHandler.ActionException> doIt() {
        context.getExtension(ModelerGraphicBridge.class).removeGraphics(graphicSet);
        final Transaction trans = context.getExtension(Facility.class).startTransaction();
        HashSet<TransactionObject> affected = new HashSet<TransactionObject>();
        for (final SelectedObject<FacilityObject> so : elements) {
          // Each listed element leaves elementSet whether or not it is ticked, so elementSet ends
          // up holding only elements that were never listed, and the loop below deletes those
          // unconditionally. A listed entry the user unticks is kept.
          elementSet.remove(so.getUserObject());
          if (so.isSelected()) {
            final TransactionObject to = trans.getTransactionObject(so.getUserObject());
            ActivityModelUtils.deleteObject(to, affected);
          }
        }
        for (final FacilityObject fo : elementSet) {
          final TransactionObject to = trans.getTransactionObject(fo);
          // Skips elements already removed as part of an earlier deletion in this transaction.
          if (to != null && !to.isDeleted())
            ActivityModelUtils.deleteObject(to, affected);
        }
        // affected holds the objects the deletions touched, which are handed to the model
        // optimization before commit.
        ActivityModelUtils.optimizeModel(context, trans, affected);
        // abort is cleared immediately after commit, so both exception paths reach the rollback,
        // but a failure in the later undo notification does not roll back a committed change.
        boolean abort = true;
        try {
          trans.commit();
          abort = false;
          ModelerUndoableStepManager usm = context.getExtension(ModelerUndoableStepManager.class);
          if (usm != null)
            usm.nonUndoableStepPerformed();
        }
        catch (ValidationException vex) {
          ValidationUtil.showValidationException(Ide.getMainWindow(), vex);
        }
        catch (Exception e) {
          FeedbackManager.reportException(e);
        }
        if (abort)
          trans.rollback();
        // Failures are shown to the user or reported here, never returned, so the list is always
        // empty.
        return new ArrayList<BatchHandler.ActionException>();
      }

    };
  }
}
