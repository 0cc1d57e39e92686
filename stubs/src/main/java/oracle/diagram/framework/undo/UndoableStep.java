// Stand-in of the diagram framework: one undoable change (states stored before and after it).
package oracle.diagram.framework.undo;

public interface UndoableStep {
  void storeUndoState();

  void storeRedoState();

  void undo() throws Exception;

  void redo() throws Exception;
}
