// Stand-in of the modeler framework: a link with named labels and a destination glyph, drawn
// straight (oblique) or rectilinear, in its line and font colours.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.modeler.shape.preference.VisualProperty;

/** Label groups are stacked beside the line near its source end, middle and destination end. */
public class LabelledLinkImage extends IlvLinkImage implements IlvGraphicBag, VisualProperty {
  private static final float GAP = 4;
  private final Map<String, SingleLineText> _labels = new LinkedHashMap<>();
  private final List<List<SingleLineText>> _groups = new ArrayList<>();
  private OpenArrowHeadGlyph _destinationGlyph;
  private boolean _rectilinear;
  private Color _lineColor;
  private Color _fontColor;
  private Font _font;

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

  /** A rectilinear link runs in horizontal and vertical segments; else it is one straight line. */
  public void setRectilinear(boolean rectilinear) {
    _rectilinear = rectilinear;
  }

  /** Whether a rectilinear link runs horizontally first, its ends being further apart so. */
  private boolean runsAcross() {
    IlvRect a = getFrom().boundingBox();
    IlvRect b = getTo().boundingBox();
    return Math.abs(b.getCenterX() - a.getCenterX()) >= Math.abs(b.getCenterY() - a.getCenterY());
  }

  /** A rectilinear link leaves and enters its ends' shapes the way its first and last segments run. */
  @Override
  public IlvPoint[] getLinkPoints(IlvTransformer t) {
    if (!_rectilinear) {
      return super.getLinkPoints(t);
    }
    IlvRect a = getFrom().boundingBox();
    IlvRect b = getTo().boundingBox();
    IlvPoint ca = new IlvPoint((float) a.getCenterX(), (float) a.getCenterY());
    IlvPoint cb = new IlvPoint((float) b.getCenterX(), (float) b.getCenterY());
    boolean across = runsAcross();
    IlvPoint[] pts = {
        exit(outline(getFrom()), ca, across ? new IlvPoint(cb.x, ca.y) : new IlvPoint(ca.x, cb.y)),
        exit(outline(getTo()), cb, across ? new IlvPoint(ca.x, cb.y) : new IlvPoint(cb.x, ca.y))};
    if (t != null) {
      t.apply(pts[0]);
      t.apply(pts[1]);
    }
    return pts;
  }

  /** The corners of the line: its ends, with the two bends of a rectilinear link between them. */
  private IlvPoint[] getPath(IlvTransformer t) {
    IlvPoint[] p = getLinkPoints(t);
    if (!_rectilinear) {
      return p;
    }
    float mx = (p[0].x + p[1].x) / 2;
    float my = (p[0].y + p[1].y) / 2;
    return runsAcross()
        ? new IlvPoint[] {p[0], new IlvPoint(mx, p[0].y), new IlvPoint(mx, p[1].y), p[1]}
        : new IlvPoint[] {p[0], new IlvPoint(p[0].x, my), new IlvPoint(p[1].x, my), p[1]};
  }

  /** Paints the line and the glyph in the line colour, then each group's visible labels. */
  @Override
  public void draw(Graphics g, IlvTransformer t) {
    Graphics2D g2 = (Graphics2D) g.create();
    if (_lineColor != null) {
      g2.setColor(_lineColor);
    }
    IlvPoint[] v = getPath(t);
    Path2D.Float line = new Path2D.Float();
    line.moveTo(v[0].x, v[0].y);
    for (int i = 1; i < v.length; i++) {
      line.lineTo(v[i].x, v[i].y);
    }
    g2.draw(line);
    if (_destinationGlyph != null) {
      _destinationGlyph.draw(g2, v[v.length - 2], v[v.length - 1], t == null ? 1 : t.getx11());
    }
    g2.dispose();
    IlvPoint[] p = getLinkPoints(null);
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

  /** A link has no fill. */
  @Override
  public Color getShapeFillColor() {
    return null;
  }

  @Override
  public void setShapeFillColor(Color color) {}

  @Override
  public Color getShapeLineColor() {
    return _lineColor;
  }

  @Override
  public void setShapeLineColor(Color color) {
    _lineColor = color;
  }

  @Override
  public Font getShapeFont() {
    return _font;
  }

  @Override
  public void setShapeFont(Font font) {
    _font = font;
    _labels.values().forEach(text -> text.setFont(font));
  }

  @Override
  public Color getShapeFontColor() {
    return _fontColor;
  }

  @Override
  public void setShapeFontColor(Color color) {
    _fontColor = color;
    _labels.values().forEach(text -> text.setFontColor(color));
  }
}
