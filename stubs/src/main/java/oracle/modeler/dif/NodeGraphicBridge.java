// Stand-in of the modeler framework: makes the graphic of a node, from a saved node or from bounds.
package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphNode;
import oracle.modeler.ref.ElementReference;

public interface NodeGraphicBridge {
  void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode node, IlvGraphic parent,
      ElementReference ref);

  IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect bounds, IlvGraphic parent,
      ElementReference ref);
}
