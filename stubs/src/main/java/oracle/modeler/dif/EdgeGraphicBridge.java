// Stand-in of the modeler framework: makes the link graphic of an edge between two graphics.
package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.modeler.ref.ElementReference;

public interface EdgeGraphicBridge {
  IlvLinkImage createEdgeGraphic(ModelerGraphicBridge bridge, IlvGraphic source,
      IlvGraphic destination, ElementReference ref);
}
