/*
 * Builds the OrControlShape graphic for a diagram node, either from a GraphNode's stored position
 * and size or from a bare rectangle. The rectangle overload wraps the rectangle in a new GraphNode
 * that carries a CoreSemanticModelBridge, delegates to the GraphNode overload, and then looks up
 * the resulting graphic in the bridge's graphic map by that same node. The GraphNode overload
 * initializes the shape first and then adds it to the bridge under the parent graphic.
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
import oracle.uml.v2.activity.graphic.OrControlShape;

public class OrControlGraphicBridge extends DefaultNodeGraphicBridge
{
    //---------------------------------------------------------------------
    //  Constructor
    //---------------------------------------------------------------------
    public OrControlGraphicBridge(ShapeConfig config)
    {       
        super(config);
    }    

    public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref)
    {
        Point pos = gn.getPosition();
        Dimension size = gn.getSize();

        // The casts narrow the node's coordinates to the floats IlvRect takes, so position (10.5,
        // 20) with size 40x30 gives a rectangle at x=10.5, y=20 that is 40 wide and 30 high.
        IlvRect bounds =
            new IlvRect((float)pos.getX(), (float)pos.getY(), (float)size.getWidth(), (float)size.getHeight());

        OrControlShape shape = new OrControlShape(bounds);
        
        initGraphic(bridge, gn, shape, ref);
        
        // The shape is added under the key gn, and the rectangle overload later finds it again by
        // this same node through getGraphicMap().
        bridge.addGraphic(parentGraphic, gn, shape);
    }
    
    public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect rect, 
                                        IlvGraphic parentGraphic, ElementReference ref)
    {
        GraphNode node = new GraphNode();        
        Point position = new Point();
        position.setX(rect.getX());
        position.setY(rect.getY());        
        node.setPosition(position);
        
        Dimension size = new Dimension();
        size.setWidth(rect.getWidth());
        size.setHeight(rect.getHeight());                
        node.setSize(size);
        
        // The synthetic node needs a semantic model, so it gets a fresh CoreSemanticModelBridge;
        // apart from that model it holds only the position and size copied from rect.
        SemanticModelBridge smb = new CoreSemanticModelBridge();     
        node.setSemanticModel(smb);    
             
        createNodeGraphic(bridge, node, parentGraphic, ref);
                
        // The graphic is not returned directly; it comes from the graphic map entry for the
        // synthetic node, cast to IlvGraphic.
        return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);        
    }
    
}
