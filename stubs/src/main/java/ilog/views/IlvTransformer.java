// Stand-in of the ilog.views graphics library: a zoom and translation.
package ilog.views;

/** x' = x * x11 + x0, y' = y * x22 + y0. */
public class IlvTransformer {
  private final double _x11;
  private final double _x22;
  private final double _x0;
  private final double _y0;

  /** The identity. */
  public IlvTransformer() {
    this(1, 1, 0, 0);
  }

  public IlvTransformer(double x11, double x22, double x0, double y0) {
    _x11 = x11;
    _x22 = x22;
    _x0 = x0;
    _y0 = y0;
  }

  public double getx11() {
    return _x11;
  }

  public double getx22() {
    return _x22;
  }

  public double getx0() {
    return _x0;
  }

  public double gety0() {
    return _y0;
  }

  /** Transforms the rectangle in place. */
  public void apply(IlvRect r) {
    r.setRect(r.x * _x11 + _x0, r.y * _x22 + _y0, r.width * _x11, r.height * _x22);
  }

  /** Transforms the point in place. */
  public void apply(IlvPoint p) {
    p.x = (float) (p.x * _x11 + _x0);
    p.y = (float) (p.y * _x22 + _y0);
  }
}
