/*
 * A circle with a cross inside, both drawn in the line colour, over the stored rectangle from the
 * base class. The cross is clipped to the circle, and the clip is restored before the circle is
 * drawn. The link path is the same circle. Only the line colour is stored; fill and font
 * properties are ignored.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.modeler.shape.preference.VisualProperty;

public class FlowFinalNodeShape extends BaseModelerGraphic implements VisualProperty {
    private Color _lineColor;

    public FlowFinalNodeShape(IlvRect rect) {
        super(rect);
    }

    public FlowFinalNodeShape(FlowFinalNodeShape shape) {
        // The bounds are copied into a new rectangle so the copy does not share geometry.
        super(new IlvRect(shape.boundingBox()));
    }

    @Override
    public IlvGraphic copy() {
        return new FlowFinalNodeShape(this);
    }

    @Override
    public void draw(Graphics graphics, IlvTransformer ilvTransformer) {
        IlvRect bbox=boundingBox(ilvTransformer);
        Ellipse2D.Float ellipse=new Ellipse2D.Float(bbox.x,bbox.y,bbox.width, bbox.height);
        // The two diagonals run corner to corner across the transformed box.
        GeneralPath shape=new GeneralPath();
        shape.moveTo(bbox.x,bbox.y);
        shape.lineTo(bbox.x+bbox.width, bbox.y+bbox.height);
        shape.moveTo(bbox.x+bbox.width,bbox.y);
        shape.lineTo(bbox.x, bbox.y+bbox.height);
        // Clip and paint are changed on a copy of the Graphics, which is disposed at the end, so
        // the caller's settings stay untouched.
        Graphics2D g2d=(Graphics2D)graphics.create();
        Shape clip=g2d.getClip();
        // Clipping to the ellipse cuts the diagonals at the circle's edge; in a 20 by 20 box, the
        // corner ends lie outside the circle and are trimmed.
        g2d.clip(ellipse);
        g2d.setPaint(_lineColor);
        g2d.draw(shape);
        // The caller's clip is restored so the circle outline is not trimmed by the ellipse clip.
        g2d.setClip(clip);
        g2d.draw(ellipse);
        g2d.dispose();
    }

    @Override
    public PathIterator getShapePath(IlvTransformer ilvTransformer) {
        // The untransformed box is used and the transformer is applied once, through the path
        // iterator.
        IlvRect bbox=boundingBox();
        Ellipse2D.Float ellipse=new Ellipse2D.Float(bbox.x,bbox.y,bbox.width, bbox.height);
        return ellipse.getPathIterator(TransformerUtil.getAffineTransform(ilvTransformer));
    }
    /**
     * No fill or font support: these getters return null and the setters do nothing.
     */
    @Override
    public Color getShapeFillColor() {
        return null;
    }

    @Override
    public void setShapeFillColor(Color color) {
    }

    @Override
    public Font getShapeFont() {
        return null;
    }

    @Override
    public void setShapeFont(Font font) {
    }

    @Override
    public Color getShapeLineColor() {
        return _lineColor;
    }

    @Override
    public void setShapeLineColor(Color color) {
        _lineColor=color;
    }

    @Override
    public Color getShapeFontColor() {
        return null;
    }

    @Override
    public void setShapeFontColor(Color color) {
    }
}
