// Stand-in of the ilog.views graphics library: a float rectangle compared by value.
package ilog.views;

import java.awt.geom.Rectangle2D;

public class IlvRect extends Rectangle2D.Float {
  public IlvRect(float x, float y, float width, float height) {
    super(x, y, width, height);
  }

  public IlvRect(IlvRect r) {
    super(r.x, r.y, r.width, r.height);
  }

  public boolean inside(float px, float py) {
    return contains(px, py);
  }
}
