// Stand-in of the modeler framework: a link with named labels and a destination glyph.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;

/** Label groups are stacked beside the line near its source end, middle and destination end. */
public class LabelledLinkImage extends IlvLinkImage implements IlvGraphicBag {
  private static final float GAP = 4;
  private final Map<String, SingleLineText> _labels = new LinkedHashMap<>();
  private final List<List<SingleLineText>> _groups = new ArrayList<>();
  private OpenArrowHeadGlyph _destinationGlyph;

  public LabelledLinkImage(IlvGraphic from, IlvGraphic to, String[] sourceLabels,
      String[] middleLabels, String[] destinationLabels) {
    super(from, to);
    for (String[] names : new String[][] {sourceLabels, middleLabels, destinationLabels}) {
      List<SingleLineText> group = new ArrayList<>();
      for (String name : names) {
        SingleLineText text = SingleLineText.createEditableSingleLineText("", false);
        text.setName(name);
        text.setGraphicBag(this);
        _labels.put(name, text);
        group.add(text);
      }
      _groups.add(group);
    }
  }

  public SingleLineText getLabel(String name) {
    return _labels.get(name);
  }

  @Override
  public IlvGraphic getObject(String name) {
    return getLabel(name);
  }

  @Override
  public List<IlvGraphic> getObjects() {
    return List.copyOf(_labels.values());
  }

  public void setDestinationGlyph(OpenArrowHeadGlyph glyph) {
    _destinationGlyph = glyph;
  }

  /** Paints the line, the glyph, then each group's visible labels stacked beside the line. */
  @Override
  public void draw(Graphics g, IlvTransformer t) {
    super.draw(g, t);
    IlvPoint[] p = getLinkPoints(null);
    if (_destinationGlyph != null) {
      IlvPoint[] v = getLinkPoints(t);
      _destinationGlyph.draw((Graphics2D) g, v[0], v[1], t == null ? 1 : t.getx11());
    }
    float[] along = {0.15f, 0.5f, 0.85f};
    for (int i = 0; i < 3; i++) {
      float x = p[0].x + (p[1].x - p[0].x) * along[i] + GAP;
      float y = p[0].y + (p[1].y - p[0].y) * along[i] + GAP;
      for (SingleLineText text : _groups.get(i)) {
        if (text.isVisible()) {
          DimensionFloat d = text.getPreferedSize(new DimensionFloat());
          text.move(x, y);
          text.draw(g, t);
          y += d.height;
        }
      }
    }
  }
}
