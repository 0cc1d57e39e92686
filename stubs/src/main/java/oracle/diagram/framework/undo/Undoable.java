// Stand-in of the diagram framework: something that makes the undo step for its own changes.
package oracle.diagram.framework.undo;

public interface Undoable {
  UndoableStep createUndoableStep();
}
