// Stand-in of the diagram framework: undo of a move or resize, restoring the bounds.
package oracle.diagram.framework.graphic.undo;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import oracle.diagram.framework.undo.AbstractUndoableStep;

public class MoveResizeUndoableStep extends AbstractUndoableStep {
  private final IlvGraphic _graphic;
  private final IlvManager _manager;
  private IlvRect _before;
  private IlvRect _after;

  /** The parent bag is not needed: the graphic stays where it is, only its bounds change. */
  public MoveResizeUndoableStep(IlvGraphic graphic, IlvGraphicBag parent, IlvManager manager) {
    _graphic = graphic;
    _manager = manager;
  }

  @Override
  public void storeUndoState() {
    _before = _graphic.boundingBox();
  }

  @Override
  public void storeRedoState() {
    _after = _graphic.boundingBox();
  }

  @Override
  public void undo() {
    restore(_before);
  }

  @Override
  public void redo() {
    restore(_after);
  }

  private void restore(IlvRect r) {
    if (_manager != null) {
      _manager.applyToObject(_graphic, (g, arg) -> g.moveResize((IlvRect) arg), r, true);
    } else {
      _graphic.moveResize(r);
    }
  }
}
