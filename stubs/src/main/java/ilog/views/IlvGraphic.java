// Stand-in of the ilog.views graphics library: a graphic object with bounds and a name.
package ilog.views;

import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;

public abstract class IlvGraphic implements Cloneable {
  private String _name;
  private boolean _visible = true;
  private IlvGraphicBag _bag;
  private Map<String, Object> _properties = new HashMap<>();

  public abstract void draw(Graphics g, IlvTransformer t);

  /** The bounds in manager coordinates, transformed by t when t is not null; a new rect. */
  public abstract IlvRect boundingBox(IlvTransformer t);

  public final IlvRect boundingBox() {
    return boundingBox(null);
  }

  public abstract void applyTransform(IlvTransformer t);

  public void move(float x, float y) {
    IlvRect b = boundingBox();
    applyTransform(new IlvTransformer(1, 1, x - b.x, y - b.y));
  }

  /** Maps the current bounds onto r (a graphic without width or height keeps it). */
  public void moveResize(IlvRect r) {
    IlvRect b = boundingBox();
    float sx = b.width == 0 ? 1 : r.width / b.width;
    float sy = b.height == 0 ? 1 : r.height / b.height;
    applyTransform(new IlvTransformer(sx, sy, r.x - b.x * sx, r.y - b.y * sy));
  }

  /** A shallow clone, outside any bag; graphics with their own state override it. */
  public IlvGraphic copy() {
    try {
      IlvGraphic c = (IlvGraphic) clone();
      c._bag = null;
      c._properties = new HashMap<>(_properties);
      return c;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  public IlvSelection makeSelection() {
    return new IlvSelection(this);
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public Object getProperty(String key) {
    return _properties.get(key);
  }

  public void setProperty(String key, Object value) {
    _properties.put(key, value);
  }

  public boolean isVisible() {
    return _visible;
  }

  public void setVisible(boolean visible) {
    _visible = visible;
  }

  public IlvGraphicBag getGraphicBag() {
    return _bag;
  }

  /** Called by the bag that takes (or, with null, drops) this graphic. */
  public void setGraphicBag(IlvGraphicBag bag) {
    _bag = bag;
  }
}
