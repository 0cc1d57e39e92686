// Stand-in of the modeler framework: the selection of a shape that is resized through its handles.
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvSelection;

public class MinimumSizeDrawSelection extends IlvSelection {
  public MinimumSizeDrawSelection(IlvGraphic object) {
    super(object);
  }
}
