package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.diagram.dif.SemanticModelBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.DefaultNodeGraphicBridge;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.uml.v2.activity.graphic.InitialNodeShape;

/**
 * Graphic bridge that draws an initial node as an InitialNodeShape at the graph node's stored
 * position and size.
 */
public class InitialNodeGraphicBridge extends DefaultNodeGraphicBridge {

  public InitialNodeGraphicBridge(ShapeConfig config) {
    super(config);
  }

  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn,
                                IlvGraphic parentGraphic, ElementReference ref) {
    Point pos = gn.getPosition();
    Dimension size = gn.getSize();

    // The stored coordinates are narrowed to float for IlvRect.
    IlvRect bounds = new IlvRect((float)pos.getX(), (float)pos.getY(), (float)size.getWidth(),
      (float)size.getHeight());

    InitialNodeShape shape = new InitialNodeShape(bounds);

    initGraphic(bridge, gn, shape, ref);

    bridge.addGraphic(parentGraphic, gn, shape);
  }

  /**
   * Creates the node graphic for the given bounds using a new graph node.
   *
   * @param bridge
   * @param rect
   * @param parent
   * @param ref
   * @return the created graphic
   */
  @Override
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect,
                                      IlvGraphic parent, ElementReference ref) {
    // Wraps the rectangle in a new graph node with an empty core semantic model bridge, then hands
    // off to the graph-node overload.
    GraphNode node = new GraphNode();

    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);

    Dimension size = new Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);

    // TODO: Decide if there's info we need to copy from the IlvRect into
    // the new SemanticModelBridge.
    SemanticModelBridge smb = new CoreSemanticModelBridge();
    node.setSemanticModel(smb);

    createNodeGraphic(bridge, node, parent, ref);
    // That overload returns nothing, so the new shape is looked up in the bridge's graphic map by
    // its node.
    return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
  }

}
