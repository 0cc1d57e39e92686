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
import oracle.uml.v2.activity.graphic.ObjectNodeShape;

/**
 * Graphic bridge creating {@link ObjectNodeShape} graphics for object nodes.
 */
public class ObjectNodeGraphicBridge extends DefaultNodeGraphicBridge {

    /**
     * The shape configuration is passed straight to the default node bridge.
     */
    public ObjectNodeGraphicBridge(ShapeConfig shapeConfig) {
        super(shapeConfig);
    }
    // Creates the node graphic from the graph node's position and size, initializes it
    // with the element reference and adds it to the bridge.
    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
        // The position is the top-left corner, not the centre.
        Point position = gn.getPosition();
        Dimension size = gn.getSize();
        // For the node graphic, the position defines position of its top-left corner.
        IlvGraphic g = createNodeGraphic(new IlvRect((float)position.getX(), (float)position.getY(), (float)size.getWidth(), (float)size.getHeight()));
        // The graphic is initialised before it is added, so it is complete when the bridge sees
        // it.
        initGraphic(bridge, gn, g, ref);
        bridge.addGraphic(parentGraphic, gn, g);
    }
    /**
     * A graph node is created for the rectangle, a graphic is created for it and added to the bridge.
     * @param bridge the graphic bridge
     * @param rect the bounds of the node
     * @param parentGraphic the parent graphic
     * @param ref the element reference
     * @return the graphic mapped to the created graph node
     */
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, IlvGraphic parentGraphic, ElementReference ref) {
        // Builds a standalone graph node from the rectangle. For example, (10, 20, 80, 40) gives
        // position (10, 20) and size 80 x 40.
        GraphNode node = new GraphNode();
        Point position = new Point();
        position.setX(rect.getX());
        position.setY(rect.getY());
        node.setPosition(position);
        Dimension size = new Dimension();
        size.setWidth(rect.getWidth());
        size.setHeight(rect.getHeight());
        node.setSize(size);
        // Attach a semantic model bridge to the node.
        SemanticModelBridge smb = createSemanticModelBridge();
        node.setSemanticModel(smb);
        // We can now create the graphic.
        createNodeGraphic(bridge, node, parentGraphic, ref);
        // Look up the graphic created for the node.
        return (IlvGraphic)bridge.getGraphicMap().findGraphic(node);
    }

    /**
     * Hook that subclasses can override to supply a different semantic model bridge.
     */
    protected SemanticModelBridge createSemanticModelBridge() {
        return new CoreSemanticModelBridge();
    }
    /**
     * Hook that subclasses can override to supply a different ObjectNodeShape subtype.
     */
    protected IlvGraphic createNodeGraphic(IlvRect rect) {
        return new ObjectNodeShape(rect);
    }
}
