// Stand-in of the diagram framework: something dragged over a diagram, and the graphic under it.
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvGraphic;
import java.awt.datatransfer.Transferable;

public class DiagramDropTargetCommonEvent {
  private final IlvGraphic hit;
  private final Transferable transferable;

  public DiagramDropTargetCommonEvent(IlvGraphic hit, Transferable transferable) {
    this.hit = hit;
    this.transferable = transferable;
  }

  public IlvGraphic getObjectHit(boolean topLevel) {
    return hit;
  }

  public Transferable getTransferable() {
    return transferable;
  }
}
