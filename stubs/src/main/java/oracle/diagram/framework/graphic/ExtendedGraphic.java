// Stand-in of the diagram framework: a graphic with sizes that lays out its own parts.
package oracle.diagram.framework.graphic;

import oracle.diagram.framework.geom.DimensionFloat;

public interface ExtendedGraphic {
  DimensionFloat getMinimumSize(DimensionFloat minimum);

  DimensionFloat getPreferedSize(DimensionFloat prefered);

  void doLayout();
}
