/*
 * Builds the AndControlShape graphic for an AND control node from diagram-interchange data. The
 * GraphNode overload turns the node's position and size into a rectangle, creates the shape,
 * initialises it from the node and adds it under the parent. The rectangle overload first builds a
 * fresh GraphNode with a CoreSemanticModelBridge from the rectangle, delegates to the GraphNode
 * overload, then looks the new graphic up in the bridge's graphic map. Subclasses can change the
 * semantic bridge or the shape through the two protected factories.
 */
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
import oracle.uml.v2.activity.graphic.AndControlShape;

public class AndControlGraphicBridge extends DefaultNodeGraphicBridge {

  public AndControlGraphicBridge(ShapeConfig config) {
    super(config);
  }

  @Override
  public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
    Point position = gn.getPosition();
    Dimension size = gn.getSize();

    // Graphic.
    IlvGraphic g = createNodeGraphic(new IlvRect((float) position.getX(), (float) position.getY(), (float) size.getWidth(), (float) size.getHeight()));

    // Update the graphic to match the diagram interchange model.
    initGraphic(bridge, gn, g, ref);
    // The graphic is added only after initGraphic has applied the interchange state and reference.
    bridge.addGraphic(parentGraphic, gn, g);
  }
  
  @Override
  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
    // The node is new, so the lookup at the end finds the graphic that the delegated call
    // registered for it.
    GraphNode node = new GraphNode();

    // Position.
    Point position = new Point();
    position.setX(rect.getX());
    position.setY(rect.getY());
    node.setPosition(position);

    // Size.
    Dimension size = new Dimension();
    size.setWidth(rect.getWidth());
    size.setHeight(rect.getHeight());
    node.setSize(size);

    // Semantic Model Object.
    SemanticModelBridge smb = createSemanticModelBridge();
    node.setSemanticModel(smb);

    // Graphic.
    createNodeGraphic(bridge, node, parentGraphic, ref);

    // Find the graphic created for the node.
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }

  /**
   * Override to attach a different semantic model bridge to nodes made from a rectangle.
   */
  protected SemanticModelBridge createSemanticModelBridge() {
    return new CoreSemanticModelBridge();
  }

  protected IlvGraphic createNodeGraphic(IlvRect rect) {
    return new AndControlShape(rect);
  }
}
