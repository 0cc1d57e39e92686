// Stand-in of the diagram framework: takes what is dropped on a shape.
package oracle.diagram.framework.dragdrop;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;

public interface DiagramDropPlugin {
  /** Drops through the first handler that accepts; false when none does. */
  boolean drop(DiagramDropTargetDropEvent event);
}
