// Stand-in of the ilog.views graphics library: a manager holding graphics in drawing order.
package ilog.views;

import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/** A graphic itself, so managers nest; a nested manager shares its parent's coordinates. */
public class IlvManager extends IlvGraphic implements IlvGraphicBag {
  private final List<IlvGraphic> _objects = new ArrayList<>();
  private final List<ManagerContentChangedListener> _listeners = new ArrayList<>();
  /** The extent of this manager as a graphic in its parent. */
  protected final IlvRect _box = new IlvRect(0, 0, 0, 0);

  public void addObject(IlvGraphic g, boolean redraw) {
    _objects.add(g);
    g.setGraphicBag(this);
    fire(ManagerContentChangedEvent.OBJECT_ADDED);
    if (redraw) {
      reDraw();
    }
  }

  public void removeObject(IlvGraphic g, boolean redraw) {
    if (_objects.remove(g)) {
      g.setGraphicBag(null);
      fire(ManagerContentChangedEvent.OBJECT_REMOVED);
      if (redraw) {
        reDraw();
      }
    }
  }

  private void fire(int type) {
    ManagerContentChangedEvent e = new ManagerContentChangedEvent(this, type);
    for (ManagerContentChangedListener l : List.copyOf(_listeners)) {
      l.contentsChanged(e);
    }
  }

  public void addManagerContentChangedListener(ManagerContentChangedListener l) {
    _listeners.add(l);
  }

  @Override
  public List<IlvGraphic> getObjects() {
    return List.copyOf(_objects);
  }

  /** The held graphic (not searching nested ones) with that name. */
  @Override
  public IlvGraphic getObject(String name) {
    for (IlvGraphic g : _objects) {
      if (name.equals(g.getName())) {
        return g;
      }
    }
    return null;
  }

  public int getCardinal(boolean visibleOnly) {
    return (int) _objects.stream().filter(g -> !visibleOnly || g.isVisible()).count();
  }

  /** The manager this one is placed in, or null for a top-level manager. */
  public IlvManager getParent() {
    return (IlvManager) getGraphicBag();
  }

  /** Nothing to do: views paint the manager's current state whenever they draw. */
  public void reDraw() {
  }

  public void applyToObject(IlvGraphic g, IlvApplyObject f, Object arg, boolean redraw) {
    f.apply(g, arg);
    if (redraw) {
      reDraw();
    }
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    for (IlvGraphic o : _objects) {
      if (o.isVisible()) {
        o.draw(g, t);
      }
    }
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = new IlvRect(_box);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  /** Transforms the extent; the held graphics follow its move (they are not scaled). */
  @Override
  public void applyTransform(IlvTransformer t) {
    float x = _box.x;
    float y = _box.y;
    t.apply(_box);
    if (_box.x != x || _box.y != y) {
      IlvTransformer shift = new IlvTransformer(1, 1, _box.x - x, _box.y - y);
      for (IlvGraphic o : _objects) {
        o.applyTransform(shift);
      }
    }
  }
}
