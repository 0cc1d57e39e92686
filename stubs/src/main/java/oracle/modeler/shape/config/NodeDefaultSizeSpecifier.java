// Stand-in of the modeler framework: the sizes a new node gets.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import java.awt.Dimension;

import oracle.diagram.framework.geom.DimensionFloat;

public interface NodeDefaultSizeSpecifier {
  Dimension getMinimumSize();

  Dimension getPreferredSize();

  /** The preferred size of an existing graphic, or null to use the fixed one. */
  DimensionFloat getPreferredSize(IlvGraphic graphic);
}
