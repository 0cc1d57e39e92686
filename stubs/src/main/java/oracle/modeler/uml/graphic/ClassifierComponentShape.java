// Stand-in of the UML modeler: a classifier shape that can be expanded into a frame.
package oracle.modeler.uml.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Graphics;
import java.util.List;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.MultiplexGraphic;

/** COMPACT and SYMBOLIC show a ClassifierShape; EXPANDED shows itself, a manager in its frame. */
public class ClassifierComponentShape extends MultiplexGraphic {
  private ContainerManagerFrame _frame;

  /** The expanded ids are not used: the frame shows no member lists. */
  public ClassifierComponentShape(IlvRect rect, String[] compactListIds,
      String[] compactCreateIds, String[] symbolicListIds, String[] symbolicCreateIds,
      String[] expandedListIds, String[] expandedCreateIds) {
    super(null);
    _box.setRect(rect);
    setPresentationGraphic(Presentation.COMPACT,
        new ClassifierShape(new IlvRect(rect), compactListIds, compactCreateIds));
    setPresentationGraphic(Presentation.SYMBOLIC,
        new ClassifierShape(new IlvRect(rect), symbolicListIds, symbolicCreateIds));
    setPresentationGraphic(Presentation.EXPANDED, this);
  }

  public ContainerManagerFrame getFrame() {
    return _frame;
  }

  public void setFrame(ContainerManagerFrame frame) {
    _frame = frame;
  }

  /** Nothing is cached: sizes are measured again on each layout and paint. */
  public void invalidate() {
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    if (getPresentationGraphic() == this && _frame != null) {
      _frame.draw(g, t);
    }
    super.draw(g, t);
  }

  /** The innermost selectable part of the presentation graphic under p (null when expanded). */
  public IlvGraphic getSubShape(IlvPoint p, IlvTransformer t) {
    IlvGraphic shown = getPresentationGraphic();
    IlvGraphic part = shown == this ? null : partAt(shown, p, t);
    return part == shown ? null : part;
  }

  public IlvGraphic getSubShape(IlvPoint p, IlvManagerView view) {
    return getSubShape(p, view.getTransformer());
  }

  private static IlvGraphic partAt(IlvGraphic g, IlvPoint p, IlvTransformer t) {
    if (!g.isVisible() || !g.boundingBox(t).inside(p.x, p.y)) {
      return null;
    }
    if (g instanceof IlvGraphicBag bag) {
      List<IlvGraphic> parts = bag.getObjects();
      for (int i = parts.size() - 1; i >= 0; i--) {
        IlvGraphic part = partAt(parts.get(i), p, t);
        if (part != null) {
          return part;
        }
      }
    }
    return SubSelectionManager.isSelectable(g) ? g : null;
  }
}
