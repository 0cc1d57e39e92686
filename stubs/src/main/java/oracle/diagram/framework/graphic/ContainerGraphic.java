// Stand-in of the diagram framework: a composite graphic laying out its contents.
package oracle.diagram.framework.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;

/**
 * Contents added without a constraint (the outline) span the box; the others are stacked in it by
 * the list layout and painted inside the outline.
 */
public class ContainerGraphic extends IlvGraphic
    implements IlvGraphicBag, ExtendedGraphic, Undoable {
  private final List<IlvGraphic> _contents = new ArrayList<>();
  private final Map<IlvGraphic, ListConstraint> _constraints = new HashMap<>();
  private ListLayout _layout = new ListLayout();
  /** Taken from the first content until the container is placed. */
  private IlvRect _box;

  public void setLayout(ListLayout layout) {
    _layout = layout;
  }

  /** Every container is drawn and laid out alike, so there is nothing to switch. */
  public void setTopLevel(boolean topLevel) {
  }

  public void addContent(IlvGraphic g) {
    addContent(g, null);
  }

  public void addContent(IlvGraphic g, ListConstraint constraint) {
    _contents.add(g);
    if (constraint != null) {
      _constraints.put(g, constraint);
    }
    g.setGraphicBag(this);
    if (_box == null) {
      _box = g.boundingBox();
    }
    doLayout();
  }

  protected void removeContent(IlvGraphic g) {
    _contents.remove(g);
    _constraints.remove(g);
    g.setGraphicBag(null);
    doLayout();
  }

  @Override
  public List<IlvGraphic> getObjects() {
    return List.copyOf(_contents);
  }

  /** The content with that name, searching nested bags too. */
  @Override
  public IlvGraphic getObject(String name) {
    for (IlvGraphic g : _contents) {
      if (name.equals(g.getName())) {
        return g;
      }
      if (g instanceof IlvGraphicBag bag) {
        IlvGraphic found = bag.getObject(name);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private List<IlvGraphic> listed() {
    return _contents.stream().filter(g -> _constraints.containsKey(g) && g.isVisible()).toList();
  }

  @Override
  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    return getPreferedSize(minimum);
  }

  @Override
  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    prefered.setSize(_layout.preferredSize(listed()));
    return prefered;
  }

  @Override
  public void doLayout() {
    if (_box == null) {
      return;
    }
    for (IlvGraphic g : _contents) {
      if (!_constraints.containsKey(g)) {
        g.moveResize(_box);
      }
    }
    List<IlvGraphic> items = listed();
    _layout.layout(_box, items, items.stream().map(_constraints::get).toList());
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    Path2D.Float outline = null;
    for (IlvGraphic c : _contents) {
      if (!c.isVisible()) {
        continue;
      }
      if (!_constraints.containsKey(c)) {
        c.draw(g, t);
        if (outline == null && c instanceof IlvShapePath sp) {
          outline = new Path2D.Float();
          outline.append(sp.getShapePath(t), false);
        }
      } else {
        Graphics2D g2 = (Graphics2D) g.create();
        if (outline != null) {
          g2.clip(outline);
        }
        c.draw(g2, t);
        g2.dispose();
      }
    }
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    IlvRect r = _box == null ? new IlvRect(0, 0, 0, 0) : new IlvRect(_box);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  @Override
  public void applyTransform(IlvTransformer t) {
    if (_box != null) {
      t.apply(_box);
      doLayout();
    }
  }

  /** Places the box exactly (also from no size at all), then lays the contents out in it. */
  @Override
  public void moveResize(IlvRect r) {
    _box = new IlvRect(r);
    doLayout();
  }

  @Override
  public UndoableStep createUndoableStep() {
    return new MoveResizeUndoableStep(this, getGraphicBag(), ManagerUtil.getManager(this));
  }
}
