// Stand-in of the diagram framework: a drop handler for one data flavor.
package oracle.diagram.framework.dragdrop.handler;

import java.awt.datatransfer.DataFlavor;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetCommonEvent;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

public abstract class CommonDropHandler {
  public abstract void drop(DiagramDropTargetDropEvent event);

  public abstract DataFlavor getDataFlavor();

  protected abstract boolean shouldAccept(DiagramDropTargetCommonEvent event);

  /** The dragged data has the handler's flavor and the handler takes it there. */
  public boolean accepts(DiagramDropTargetCommonEvent event) {
    return event.getTransferable().isDataFlavorSupported(getDataFlavor()) && shouldAccept(event);
  }
}
