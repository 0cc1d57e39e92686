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
import oracle.uml.v2.activity.graphic.ActionShape;
import oracle.uml.v2.activity.graphic.ActivityShapeConstants;

/**
 * ActionGraphicBridge handles the Action graphic.
 *
 */
public class ActionGraphicBridge
        extends DefaultNodeGraphicBridge {
    /**
     * Constructor.
     */
    public ActionGraphicBridge(ShapeConfig sc) {
        super(sc);
    }

    /**
     * Create the graphic and add to the graphic map.
     */
    public void createNodeGraphic(ModelerGraphicBridge mgb, GraphNode gn,
                                  IlvGraphic parentGobj, ElementReference ref) {
        // The node's position and size become the graphic bounds, narrowed to float because
        // IlvRect takes float coordinates.
        Point pos = gn.getPosition();
        Dimension size = gn.getSize();
        IlvRect bounds =
                new IlvRect((float) pos.getX(), (float) pos.getY(), (float) size.getWidth(),
                            (float) size.getHeight());

        // Create the graphic
        ActionShape actionShape = new ActionShape(bounds);
        // Initialize the graphic (property data, shared data and client data)
        this.initGraphic(mgb, gn, actionShape, ref);

        // These names must match sub-objects inside ActionShape. The fork and operation parts are
        // hidden by default, after initGraphic has run.
        IlvGraphic gobj;
        // Default visibility settings
        gobj = actionShape.getObject(ActivityShapeConstants.FORK_SHAPE);
        gobj.setVisible(false);

        gobj = actionShape.getObject(ActivityShapeConstants.OPERATION_SHAPE);
        gobj.setVisible(false);

        // Add the shape to the diagram
        mgb.addGraphic(parentGobj, gn, actionShape);
    }

    /**
     * Create the graphic for the given bounds by building a temporary GraphNode,
     * and return the graphic found in the graphic map for it.
     */
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge mgb,
                                        IlvRect bounds, IlvGraphic parentGobj,
                                        ElementReference ref) {
        // Builds a throwaway GraphNode from the bounds, with an empty core semantic bridge, so the
        // overload below has a node to work from.
        GraphNode gn = new GraphNode();
        Point p = new Point();
        p.setX(bounds.getX());
        p.setY(bounds.getY());
        gn.setPosition(p);
        Dimension d = new Dimension();
        d.setWidth(bounds.getWidth());
        d.setHeight(bounds.getHeight());
        gn.setSize(d);

        SemanticModelBridge smb = new CoreSemanticModelBridge();
        gn.setSemanticModel(smb);

        createNodeGraphic(mgb, gn, parentGobj, ref);

        // Look up the graphic created for the node
        return (IlvGraphic) mgb.getGraphicMap().findGraphic(gn);
    }
}
