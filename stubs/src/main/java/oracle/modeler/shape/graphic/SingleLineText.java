// Stand-in of the modeler framework: one line of text at a position.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;

/** Its size is that of its label in its font (none for an empty label). */
public class SingleLineText extends IlvGraphic implements ExtendedGraphic {
  private static final FontRenderContext FRC = new FontRenderContext(null, true, true);
  private String _label;
  private Font _font = new Font(Font.DIALOG, Font.PLAIN, 12);
  private Color _fontColor;
  private float _x;
  private float _y;
  private final boolean _editable;

  private SingleLineText(String label, boolean editable) {
    _label = label;
    _editable = editable;
  }

  /** The flag makes no difference here. */
  public static SingleLineText createEditableSingleLineText(String label, boolean flag) {
    return new SingleLineText(label, true);
  }

  public static SingleLineText createUneditableSingleLineText(String label) {
    return new SingleLineText(label, false);
  }

  /** Whether the user may open an in-place editor on the text. */
  public boolean isEditable() {
    return _editable;
  }

  public String getLabel() {
    return _label;
  }

  public void setLabel(String label) {
    _label = label;
  }

  public void setFont(Font font) {
    _font = font;
  }

  public void setFontColor(Color color) {
    _fontColor = color;
  }

  private DimensionFloat size() {
    if (_label == null || _label.isEmpty()) {
      return new DimensionFloat(0, 0);
    }
    Rectangle2D b = _font.getStringBounds(_label, FRC);
    return new DimensionFloat((float) b.getWidth(), _font.getLineMetrics(_label, FRC).getHeight());
  }

  @Override
  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    return getPreferedSize(minimum);
  }

  @Override
  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    prefered.setSize(size());
    return prefered;
  }

  @Override
  public void doLayout() {
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    if (_label == null || _label.isEmpty()) {
      return;
    }
    float zoom = t == null ? 1 : (float) t.getx11();
    IlvRect r = boundingBox(t);
    Graphics2D g2 = (Graphics2D) g.create();
    if (_fontColor != null) {
      g2.setColor(_fontColor);
    }
    Font font = zoom == 1 ? _font : _font.deriveFont(_font.getSize2D() * zoom);
    LineMetrics m = font.getLineMetrics(_label, FRC);
    g2.setFont(font);
    g2.drawString(_label, r.x, r.y + m.getAscent());
    g2.dispose();
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    DimensionFloat d = size();
    IlvRect r = new IlvRect(_x, _y, d.width, d.height);
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  /** Moves the text; its size stays that of its label. */
  @Override
  public void applyTransform(IlvTransformer t) {
    IlvPoint p = new IlvPoint(_x, _y);
    t.apply(p);
    _x = p.x;
    _y = p.y;
  }
}
