// Stand-in of the diagram framework: a drop on a diagram; the handler says whether it took it.
package oracle.diagram.framework.dragdrop.event;

import ilog.views.IlvGraphic;
import java.awt.datatransfer.Transferable;

public class DiagramDropTargetDropEvent extends DiagramDropTargetCommonEvent {
  private Boolean complete;

  public DiagramDropTargetDropEvent(IlvGraphic hit, Transferable transferable) {
    super(hit, transferable);
  }

  public void dropComplete(boolean success) {
    complete = success;
  }

  /** What the handler said last, or null if it said nothing. */
  public Boolean getDropComplete() {
    return complete;
  }
}
