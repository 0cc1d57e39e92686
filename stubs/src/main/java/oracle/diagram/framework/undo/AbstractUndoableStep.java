// Stand-in of the diagram framework: base of undoable steps.
package oracle.diagram.framework.undo;

/** Stores nothing by default: a step that knows its states from the start only undoes and redoes. */
public abstract class AbstractUndoableStep implements UndoableStep {
  @Override
  public void storeUndoState() {
  }

  @Override
  public void storeRedoState() {
  }
}
