/*
 * Draws an OR control node as a diamond whose corners are the midpoints of the bounding box's
 * sides, with fill and line colors kept as visual properties. draw reuses a cached diamond path
 * and rebuilds it only when the transformed box changes. getShapePath builds a new diamond on each
 * call. Font properties are ignored and always read as null.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

import oracle.modeler.shape.preference.VisualProperty;

public class OrControlShape  extends BaseModelerGraphic implements VisualProperty {
    
    /**
     * Reused by draw; _cachedRect is the transformed box the diamond was last built for.
     */
    private GeneralPath _diamond = new GeneralPath();
    private IlvRect _cachedRect;
    
    private Color _fillColor;
    private Color _lineColor;

    public OrControlShape(IlvRect rect) {
      super(rect);
    }
    
    /**
     * Only the bounding box is copied, so copy() returns a shape with null fill and line colors.
     */
    public OrControlShape(OrControlShape shape) {
      super(new IlvRect(shape.boundingBox()));
    }
    
    public IlvGraphic copy() {
      return new OrControlShape(this);
    }

    public void draw(Graphics graphics,
                     IlvTransformer ilvTransformer) {      
      IlvRect bbox = boundingBox(ilvTransformer);
      // On the first draw _cachedRect is null, so the path is built; for example, a box at (0,0)
      // sized 40x20 gives the corners (20,0), (40,10), (20,20) and (0,10).
      if(!bbox.equals(_cachedRect)) {
        _diamond.reset();
        _diamond.moveTo(bbox.x + bbox.width/2.0f, bbox.y);
        _diamond.lineTo(bbox.x + bbox.width, bbox.y + bbox.height/2.0f);
        _diamond.lineTo(bbox.x + bbox.width/2.0f, bbox.y + bbox.height);
        _diamond.lineTo(bbox.x, bbox.y + bbox.height/2.0f);
        _diamond.closePath();
      }
      
      // Works on a copy of the graphics context so the stroke and paint set here don't leak out;
      // the copy is disposed after drawing.
      Graphics2D g2d = (Graphics2D) graphics.create();
      // With no fill color, only the outline is drawn.
      if (_fillColor != null) {
        g2d.setPaint(_fillColor);
        g2d.fill(_diamond);
      }
      g2d.setStroke(new BasicStroke(1.5f));
      g2d.setPaint(_lineColor);
      g2d.draw(_diamond);
      
      g2d.dispose(); 
      
      // The cache is updated only after drawing, so the next call compares against this box.
      _cachedRect = bbox;
    }
    
    /**
     * Uses the same four corners as draw, returned with an identity transform.
     */
    public PathIterator getShapePath(IlvTransformer ilvTransformer) {
      IlvRect bbox = boundingBox(ilvTransformer);
      GeneralPath diamond = new GeneralPath();
      diamond.moveTo(bbox.x + bbox.width/2.0f, bbox.y);
      diamond.lineTo(bbox.x + bbox.width, bbox.y + bbox.height/2.0f);
      diamond.lineTo(bbox.x + bbox.width/2.0f, bbox.y + bbox.height);
      diamond.lineTo(bbox.x, bbox.y + bbox.height/2.0f);
      diamond.closePath();
      return diamond.getPathIterator(new AffineTransform());    
    }

    public Color getShapeFillColor() {
      return _fillColor;
    }

    public void setShapeFillColor(Color color) {
      _fillColor = color;
    }

    /**
     * Fonts are not supported: the getters return null and the setters do nothing.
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
