// Stand-in of the ilog.views graphics library: a link, a straight line between two graphics.
package ilog.views;

import ilog.views.linkconnector.IlvShapePath;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

/** The line is cut at the ends' shape paths where they have one, else at their boxes. */
public class IlvLinkImage extends IlvGraphic {
  private IlvGraphic _from;
  private IlvGraphic _to;

  public IlvLinkImage(IlvGraphic from, IlvGraphic to) {
    _from = from;
    _to = to;
  }

  public IlvGraphic getFrom() {
    return _from;
  }

  public IlvGraphic getTo() {
    return _to;
  }

  public void setFrom(IlvGraphic from) {
    _from = from;
  }

  public void setTo(IlvGraphic to) {
    _to = to;
  }

  /** The start and end of the line, transformed by t when it is not null. */
  public IlvPoint[] getLinkPoints(IlvTransformer t) {
    IlvRect a = _from.boundingBox();
    IlvRect b = _to.boundingBox();
    IlvPoint ca = new IlvPoint((float) a.getCenterX(), (float) a.getCenterY());
    IlvPoint cb = new IlvPoint((float) b.getCenterX(), (float) b.getCenterY());
    IlvPoint[] pts = {exit(outline(_from), ca, cb), exit(outline(_to), cb, ca)};
    if (t != null) {
      t.apply(pts[0]);
      t.apply(pts[1]);
    }
    return pts;
  }

  protected static Shape outline(IlvGraphic g) {
    if (g instanceof IlvShapePath sp) {
      Path2D.Float p = new Path2D.Float();
      p.append(sp.getShapePath(null), false);
      return p;
    }
    return g.boundingBox();
  }

  /** Where the segment from in to out leaves the shape (by bisection). */
  protected static IlvPoint exit(Shape s, IlvPoint in, IlvPoint out) {
    if (!s.contains(in.x, in.y) || s.contains(out.x, out.y)) {
      return new IlvPoint(in.x, in.y);
    }
    float lo = 0;
    float hi = 1;
    for (int i = 0; i < 24; i++) {
      float mid = (lo + hi) / 2;
      if (s.contains(in.x + (out.x - in.x) * mid, in.y + (out.y - in.y) * mid)) {
        lo = mid;
      } else {
        hi = mid;
      }
    }
    return new IlvPoint(in.x + (out.x - in.x) * hi, in.y + (out.y - in.y) * hi);
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    IlvPoint[] p = getLinkPoints(t);
    ((Graphics2D) g).draw(new Line2D.Float(p[0].x, p[0].y, p[1].x, p[1].y));
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    IlvPoint[] p = getLinkPoints(t);
    return new IlvRect(Math.min(p[0].x, p[1].x), Math.min(p[0].y, p[1].y),
        Math.abs(p[1].x - p[0].x), Math.abs(p[1].y - p[0].y));
  }

  /** Nothing to do: the line follows its two ends. */
  @Override
  public void applyTransform(IlvTransformer t) {
  }
}
