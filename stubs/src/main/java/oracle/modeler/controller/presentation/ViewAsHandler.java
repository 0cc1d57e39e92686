// Stand-in of the modeler framework: switches the presentation of a shape.
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;
import java.util.List;

import oracle.modeler.dif.Presentation;

public interface ViewAsHandler {
  /** Shows the graphics in that presentation (the IDE's "View As"), as one undoable step. */
  void viewAs(List<IlvGraphic> graphics, Presentation presentation);
}
