// Stand-in of the modeler framework: the undo steps of a diagram. Steps added while a step
// transaction is open join it as one step.
package oracle.modeler.undo;

import ilog.views.IlvGraphic;
import java.util.ArrayDeque;
import java.util.Deque;

import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerContext;

public class ModelerUndoableStepManager {
  private final Deque<UndoableStep> steps = new ArrayDeque<>();
  private CompositeUndoableStep open;

  public static ModelerUndoableStepManager getUndoableStepManager(IlvGraphic g) {
    ModelerContext mc = ModelerContext.getContext(g);
    return mc == null ? null : mc.getExtension(ModelerUndoableStepManager.class);
  }

  public boolean hasTransaction() {
    return open != null;
  }

  public void startTransaction() {
    open = new CompositeUndoableStep(true);
  }

  public void commitTransaction() {
    steps.push(open);
    open = null;
  }

  public void addUndoableStep(UndoableStep step) {
    if (open != null) {
      open.addUndoableStep(step);
    } else {
      steps.push(step);
    }
  }

  /** A change that cannot be undone: the steps before it can no longer be undone either. */
  public void nonUndoableStepPerformed() {
    steps.clear();
  }

  /** Undoes the last step; false when there is none. */
  public boolean undo() throws Exception {
    if (steps.isEmpty()) {
      return false;
    }
    steps.pop().undo();
    return true;
  }
}
