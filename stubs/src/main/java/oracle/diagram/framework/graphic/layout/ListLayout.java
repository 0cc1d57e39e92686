// Stand-in of the diagram framework: a layout stacking items top to bottom in a box.
package oracle.diagram.framework.graphic.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import java.util.List;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;

/** Each visible item gets its preferred height plus its weighted share of the spare height. */
public class ListLayout {
  private final float _spacing;
  private final float _hMargin;
  private final float _vMargin;
  private final float _indent;

  public ListLayout() {
    this(0, 0, 0, 0);
  }

  /** Space between items, margins left/right and top/bottom, and an extra left indent. */
  public ListLayout(float spacing, float hMargin, float vMargin, float indent) {
    _spacing = spacing;
    _hMargin = hMargin;
    _vMargin = vMargin;
    _indent = indent;
  }

  public void layout(IlvRect box, List<IlvGraphic> items, List<ListConstraint> constraints) {
    float x = box.x + _hMargin + _indent;
    float width = box.width - 2 * _hMargin - _indent;
    float spare = box.height - preferredSize(items).height;
    float weights = 0;
    for (int i = 0; i < items.size(); i++) {
      weights += items.get(i).isVisible() ? constraints.get(i).weight : 0;
    }
    float y = box.y + _vMargin;
    for (int i = 0; i < items.size(); i++) {
      IlvGraphic g = items.get(i);
      ListConstraint c = constraints.get(i);
      if (!g.isVisible()) {
        continue;
      }
      DimensionFloat p = preferredSize(g);
      float h = p.height + (spare > 0 && weights > 0 ? spare * c.weight / weights : 0);
      if (c.fill == Fill.BOTH) {
        g.moveResize(new IlvRect(x, y, width, h));
      } else {
        float left = c.anchor == Anchor.LEFT ? x : x + (width - p.width) / 2;
        g.moveResize(new IlvRect(left, y + (h - p.height) / 2, p.width, p.height));
      }
      y += h + _spacing;
    }
  }

  public DimensionFloat preferredSize(List<IlvGraphic> items) {
    float width = 0;
    float height = 0;
    List<IlvGraphic> shown = items.stream().filter(IlvGraphic::isVisible).toList();
    for (IlvGraphic g : shown) {
      DimensionFloat p = preferredSize(g);
      width = Math.max(width, p.width);
      height += p.height;
    }
    height += _spacing * Math.max(0, shown.size() - 1);
    return new DimensionFloat(width + 2 * _hMargin + _indent, height + 2 * _vMargin);
  }

  private static DimensionFloat preferredSize(IlvGraphic g) {
    if (g instanceof ExtendedGraphic e) {
      return e.getPreferedSize(new DimensionFloat());
    }
    IlvRect b = g.boundingBox();
    return new DimensionFloat(b.width, b.height);
  }
}
