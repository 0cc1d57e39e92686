/*
 * Creates ActivityFinalNodeShape graphics for final nodes. One entry point works from a diagram
 * GraphNode; the other works from a plain rectangle. The rectangle version wraps the rectangle in
 * a new GraphNode with a CoreSemanticModelBridge, calls the GraphNode version, and returns the
 * graphic the bridge's graphic map holds for that node.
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
import oracle.uml.v2.activity.graphic.ActivityFinalNodeShape;

public class ActivityFinalNodeGraphicBridge
  extends DefaultNodeGraphicBridge {
    public ActivityFinalNodeGraphicBridge(ShapeConfig config) {
        super(config);
    }

    @Override
    public void createNodeGraphic(ModelerGraphicBridge bridge,
                                  GraphNode gn,
                                  IlvGraphic parentGraphic,
                                  ElementReference ref) {
        Point pos = gn.getPosition();
        Dimension size = gn.getSize();
        // The node's position and size become the shape bounds, cast to float. A node at (10, 20)
        // sized 20 by 20 gives an IlvRect (10, 20, 20, 20).
        IlvRect bounds =
            new IlvRect((float)pos.getX(), (float)pos.getY(), (float)size.getWidth(),
                        (float)size.getHeight());
        ActivityFinalNodeShape shape = new ActivityFinalNodeShape(bounds);
        // The shape is set up through initGraphic before the bridge adds it under the parent
        // graphic.
        initGraphic(bridge,gn,shape,ref);
        bridge.addGraphic(parentGraphic, gn, shape);
    }

    @Override
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge,
                                        IlvRect rect,
                                        IlvGraphic parentGraphic,
                                        ElementReference ref) {
        // The rectangle's origin becomes the node position and its width and height become the
        // node size, so the other method rebuilds the same bounds.
        GraphNode node = new GraphNode();
        Point position = new Point();
        position.setX(rect.getX());
        position.setY(rect.getY());
        node.setPosition(position);
        Dimension size = new Dimension();
        size.setWidth(rect.getWidth());
        size.setHeight(rect.getHeight());
        node.setSize(size);
        // The new node gets a CoreSemanticModelBridge as its semantic model before the graphic is
        // created.
        SemanticModelBridge smb = new CoreSemanticModelBridge();
        node.setSemanticModel(smb);
        createNodeGraphic(bridge, node, parentGraphic, ref);
        // The new node is the key under which the other method added the shape, so this lookup
        // finds the graphic just created.
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }
}
