// Stand-in of the ilog.views graphics library: a rectangle filled and/or stroked.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Graphics;
import java.awt.Graphics2D;

/** Painted in the Graphics' current colour; with neither flag it paints nothing. */
public class IlvRectangle extends IlvGraphic {
  private final IlvRect _rect;
  private final boolean _fill;
  private final boolean _stroke;

  public IlvRectangle(IlvRect rect, boolean fill, boolean stroke) {
    _rect = rect;
    _fill = fill;
    _stroke = stroke;
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    IlvRect r = boundingBox(t);
    if (_fill) {
      ((Graphics2D) g).fill(r);
    }
    if (_stroke) {
      ((Graphics2D) g).draw(r);
    }
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = new IlvRect(_rect);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  @Override
  public void applyTransform(IlvTransformer t) {
    t.apply(_rect);
  }
}
