// Stand-in of the modeler framework: the diagram plugin that highlights the shape under the mouse.
package oracle.modeler.interactor;

import ilog.views.IlvManagerView;

public class ShapeHighlighter {
  public ShapeHighlighter(IlvManagerView view) {}
}
