/*
 * Draws an activity's final node as an outer ellipse outline with a filled inner ellipse, using
 * the fill and line colors supplied through VisualProperty. Font properties are accepted and
 * ignored. The copy constructor keeps only the bounding box, so copy() yields a shape with null
 * colors until they are set again.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.preference.VisualProperty;

public class ActivityFinalNodeShape extends BaseModelerGraphic implements VisualProperty {
    
    private Color _fillColor;
    private Color _lineColor;

    public ActivityFinalNodeShape(IlvRect box) {
        super(box);
    }
    
    /** Copy constructor */
    public ActivityFinalNodeShape(ActivityFinalNodeShape shape) {
        super(new IlvRect(shape.boundingBox()));
    }
    
    @Override
    public IlvGraphic copy() {
        return new ActivityFinalNodeShape(this);
    }
    
    @Override
    public void draw(Graphics graphics, IlvTransformer ilvTransformer) {
        IlvRect bbox = boundingBox(ilvTransformer);
        
        // Example at scale 1 with a 20x20 box: the inner ellipse starts 3 units in and is 15 wide,
        // leaving a 2-unit gap on the right and bottom. Because the offsets are multiplied by
        // getx11 and getx22, the gap follows the zoom.
        Ellipse2D.Float ellipse = new Ellipse2D.Float(bbox.x, bbox.y, bbox.width, bbox.height);
        
        // Need to define an inside ellipse based on a 1-1 relationship with the stroke thickness applied to the shape
        Ellipse2D.Double insideEllipse = new Ellipse2D.Double(bbox.x + (3.0 * ilvTransformer.getx11()), bbox.y + (3.0 * ilvTransformer.getx22()),
                                                             bbox.width - (5.0 * ilvTransformer.getx11()), bbox.height - (5.0 * ilvTransformer.getx22()));
        
        // Painting on a created copy of the Graphics, disposed at the end, keeps the paint change
        // from reaching later drawing.
        Graphics2D g2d = (Graphics2D)graphics.create();
        g2d.setPaint(_fillColor);
        // The inner disc is filled before the outline is drawn, so the outline stays on top.
        g2d.fill(insideEllipse);
        
        g2d.setPaint(_lineColor);
        g2d.draw(ellipse);
        
        g2d.dispose();
    }
    
    @Override
    public PathIterator getShapePath(IlvTransformer ilvTransformer) {
        // Uses the untransformed bounding box and applies the transformer to the path, unlike
        // draw, which works on the already transformed box.
        IlvRect bbox = boundingBox();
        Ellipse2D.Float ellipse = new Ellipse2D.Float(bbox.x, bbox.y, bbox.width, bbox.height);
        return ellipse.getPathIterator(TransformerUtil.getAffineTransform(ilvTransformer));
    }
    
    public Color getShapeFillColor() {
        return _fillColor;
    }
    
    public void setShapeFillColor(Color color) {
        _fillColor = color;
    }
    
    /**
     * Font and font color are not used by this shape: the getters return null and the setters do
     * nothing.
     */
    public Font getShapeFont() {
        return null;
    }
    
    public void setShapeFont(Font font) {
    }
    
    public Color getShapeLineColor() {
        return _lineColor;
    }
    
    public void setShapeLineColor(Color color) {
        _lineColor = color;
    }

    public Color getShapeFontColor() {
        return null;
    }
    
    public void setShapeFontColor(Color color) {
    }
}
