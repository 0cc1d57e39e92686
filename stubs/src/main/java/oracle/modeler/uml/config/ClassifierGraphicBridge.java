// Stand-in of the UML modeler: the graphic bridge of a classifier; the subclass makes the shape,
// which is placed at the saved node's bounds.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.GraphNode;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.uml.graphic.ClassifierComponentShape;

public abstract class ClassifierGraphicBridge extends DefaultNodeGraphicBridge {
  protected String[] m_symbolicListIds;
  protected String[] m_symbolicCreateIds;

  public ClassifierGraphicBridge(ShapeConfig config, String[] compactListIds, String[] compactCreateIds,
      String[] symbolicListIds, String[] symbolicCreateIds, String[] expandedListIds,
      String[] expandedCreateIds) {
    super(config);
    m_symbolicListIds = symbolicListIds;
    m_symbolicCreateIds = symbolicCreateIds;
  }

  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode node, IlvGraphic parent,
      ElementReference ref) {
    ClassifierComponentShape shape = createClassifierComponentShape();
    shape.moveResize(new IlvRect((float) node.getPosition().getX(), (float) node.getPosition().getY(),
        (float) node.getSize().getWidth(), (float) node.getSize().getHeight()));
    initGraphic(bridge, node, shape, ref);
    bridge.addGraphic(parent, node, shape);
  }

  protected abstract ClassifierComponentShape createClassifierComponentShape();
}
