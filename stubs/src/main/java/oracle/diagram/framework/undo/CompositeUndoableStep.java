// Stand-in of the diagram framework: an undoable step made of parts, each given every call.
package oracle.diagram.framework.undo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeUndoableStep implements UndoableStep {
  private final List<UndoableStep> _steps = new ArrayList<>();
  private final boolean _reverseUndo;

  /** With reverseUndo, undo runs the parts last first. */
  public CompositeUndoableStep(boolean reverseUndo) {
    _reverseUndo = reverseUndo;
  }

  public void addUndoableStep(UndoableStep step) {
    _steps.add(step);
  }

  @Override
  public void storeUndoState() {
    _steps.forEach(UndoableStep::storeUndoState);
  }

  @Override
  public void storeRedoState() {
    _steps.forEach(UndoableStep::storeRedoState);
  }

  @Override
  public void undo() throws Exception {
    List<UndoableStep> steps = new ArrayList<>(_steps);
    if (_reverseUndo) {
      Collections.reverse(steps);
    }
    for (UndoableStep s : steps) {
      s.undo();
    }
  }

  @Override
  public void redo() throws Exception {
    for (UndoableStep s : _steps) {
      s.redo();
    }
  }
}
