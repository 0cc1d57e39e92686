// Stand-in of the modeler framework: undoes a change of a header's icon.
package oracle.modeler.undo;

import ilog.views.IlvGraphic;
import java.net.URL;

import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.modeler.shape.graphic.IconHeader;

public class IconHeaderUndoableStep extends AbstractUndoableStep {
  private final IconHeader header;
  private URL before;
  private URL after;

  public IconHeaderUndoableStep(IlvGraphic header) {
    this.header = (IconHeader) header;
  }

  @Override
  public void storeUndoState() {
    before = header.getIcon();
  }

  @Override
  public void storeRedoState() {
    after = header.getIcon();
  }

  @Override
  public void undo() {
    header.setIcon(before);
  }

  @Override
  public void redo() {
    header.setIcon(after);
  }
}
