// Stand-in of the modeler framework: the plain delete; lists each element by name, then removes
// the graphics and deletes the elements in one transaction, with the edges that lose an end.
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.NamedElement;

public class DefaultSemanticDeleteHandler implements SemanticDeleteHandler {
  @Override
  public boolean canSemanticDelete(GraphicGrouper grouper) {
    return true;
  }

  @Override
  public BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> graphics) {
    List<BatchHandler.SelectedObject<FacilityObject>> elements = new ArrayList<>();
    for (IlvGraphic g : graphics) {
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      FacilityObject fo = ref == null ? null : (FacilityObject) ref.get(context.getIdeContext());
      if (fo != null) {
        elements.add(new BatchHandler.SelectedObject<>((String) fo.get(NamedElement.NAME), fo));
      }
    }
    return new BatchHandler() {
      public Collection<? extends SelectedObject<?>> getSelectedObjects() {
        return elements;
      }

      public Collection<ActionException> doIt() {
        context.getExtension(ModelerGraphicBridge.class).removeGraphics(new HashSet<>(graphics));
        Transaction t = Transaction.getRepository().startTransaction();
        List<TransactionObject> edges = Transaction.getObjects().stream()
            .filter(o -> findEnds(context, o) != null).toList();
        for (SelectedObject<FacilityObject> so : elements) {
          if (so.isSelected()) {
            t.getTransactionObject(so.getUserObject()).delete();
          }
        }
        // an edge's ends are required: one whose end went with the delete goes too
        for (TransactionObject edge : edges) {
          if (!edge.isDeleted() && findEnds(context, edge) == null) {
            edge.delete();
          }
        }
        try {
          t.commit();
          context.getExtension(ModelerUndoableStepManager.class).nonUndoableStepPerformed();
        } catch (Exception e) {
          t.rollback();
        }
        return new ArrayList<>();
      }
    };
  }

  /** The ends of an element drawn as an edge, or null when it is no edge or lacks an end. */
  private static ElementReference[] findEnds(ModelerContext context, TransactionObject o) {
    ElementReference ref = context.getExtension(ElementReferenceFactory.class).createFromElement(o);
    ModelerConfig config = context.getExtension(ConfigManager.class).getConfigByType((String) ref.getType());
    EndFinder finder = config == null ? null : config.getExtension(EndFinder.class);
    return finder == null ? null : finder.findEnds(context, ref);
  }
}
