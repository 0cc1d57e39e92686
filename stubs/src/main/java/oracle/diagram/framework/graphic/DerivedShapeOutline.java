// Stand-in of the diagram framework: an outline whose shape is derived from its bounds.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import oracle.diagram.framework.transformer.TransformerUtil;

/** Fills with its background, strokes with its foreground (else the Graphics' colour). */
public abstract class DerivedShapeOutline extends IlvGraphic implements IlvShapePath {
  /** The bounds, in manager coordinates. */
  protected IlvRect _bounds;
  private boolean _fillOn;
  private float _thickness = 1;
  private Color _background;
  private Color _foreground;

  public DerivedShapeOutline(IlvRect rect) {
    _bounds = rect;
  }

  public DerivedShapeOutline(DerivedShapeOutline source) {
    _bounds = new IlvRect(source._bounds);
    _fillOn = source._fillOn;
    _thickness = source._thickness;
    _background = source._background;
    _foreground = source._foreground;
  }

  /** The outline in manager coordinates. */
  public abstract Shape getShape();

  public void setFillOn(boolean fillOn) {
    _fillOn = fillOn;
  }

  /** Fills are painted flat, so there is nothing to switch. */
  public void setGradientFillOn(boolean gradientFillOn) {
  }

  /** 0 leaves the outline unstroked. */
  public void setThickness(float thickness) {
    _thickness = thickness;
  }

  public void setBackground(Color background) {
    _background = background;
  }

  public void setForeground(Color foreground) {
    _foreground = foreground;
  }

  @Override
  public PathIterator getShapePath(IlvTransformer t) {
    return getShape().getPathIterator(TransformerUtil.getAffineTransform(t));
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    Shape s = TransformerUtil.getAffineTransform(t).createTransformedShape(getShape());
    Graphics2D g2 = (Graphics2D) g.create();
    if (_fillOn && _background != null) {
      g2.setColor(_background);
      g2.fill(s);
    }
    if (_thickness > 0) {
      if (_foreground != null) {
        g2.setColor(_foreground);
      }
      g2.setStroke(new BasicStroke((float) (_thickness * (t == null ? 1 : t.getx11()))));
      g2.draw(s);
    }
    g2.dispose();
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = new IlvRect(_bounds);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  @Override
  public void applyTransform(IlvTransformer t) {
    t.apply(_bounds);
  }
}
