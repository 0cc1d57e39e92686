/*
 * A solid disc in the fill colour that fills the stored rectangle, with no outline. The link path
 * is the same ellipse, so links end at the disc's edge. The copy constructor copies the bounds
 * into a new rectangle. Only the fill colour is stored; font and line properties are ignored.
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

public class InitialNodeShape extends BaseModelerGraphic implements VisualProperty {
    private Color _fillColor;
    public InitialNodeShape(IlvRect rect) {
        super(rect);
    }
    public InitialNodeShape(InitialNodeShape shape) {
        // The new rectangle keeps the copy's geometry apart from the source.
        super(new IlvRect(shape.boundingBox()));
    }

    @Override
    public IlvGraphic copy() {
        return new InitialNodeShape(this);
    }

    @Override
    public void draw(Graphics graphics, IlvTransformer ilvTransformer) {
        IlvRect bbox=boundingBox(ilvTransformer);
        Ellipse2D.Float ellipse=new Ellipse2D.Float(bbox.x,bbox.y,bbox.width, bbox.height);
        // The paint is set on a copy of the Graphics, which is disposed at the end, so the
        // caller's paint is unchanged.
        Graphics2D g2d=(Graphics2D)graphics.create();
        g2d.setPaint(_fillColor);
        g2d.fill(ellipse);
        g2d.dispose();
    }

    @Override
    public PathIterator getShapePath(IlvTransformer ilvTransformer) {
        // The untransformed box is used so the transformer is applied only once, through the path
        // iterator.
        IlvRect bbox=boundingBox();
        Ellipse2D.Float ellipse=new Ellipse2D.Float(bbox.x,bbox.y,bbox.width, bbox.height);
        return ellipse.getPathIterator(TransformerUtil.getAffineTransform(ilvTransformer));
    }
    @Override
    public Color getShapeFillColor() {
        return _fillColor;
    }

    @Override
    public void setShapeFillColor(Color color) {
        _fillColor=color;
    }

    /**
     * Font, line colour and font colour are not supported: the getters return null and the setters
     * do nothing.
     */
    @Override
    public Font getShapeFont() {
        return null;
    }

    @Override
    public void setShapeFont(Font font) {
    }

    @Override
    public Color getShapeLineColor() {
        return null;
    }

    @Override
    public void setShapeLineColor(Color color) {
    }

    @Override
    public Color getShapeFontColor() {
        return null;
    }

    @Override
    public void setShapeFontColor(Color color) {
    }

}
