// Stand-in of the modeler framework: a manager frame painted as a rounded box.
package oracle.modeler.shape.graphic;

import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

public class CompositeManagerFrame extends ContainerManagerFrame {
  private Color _fillColor;
  private Color _lineColor;
  private Font _font;

  public CompositeManagerFrame(IlvManager manager) {
    super(manager);
  }

  /** The arc size of the corners, in manager units. */
  protected float getCornerRounding() {
    return 0;
  }

  public void setShapeFillColor(Color color) {
    _fillColor = color;
  }

  public void setShapeLineColor(Color color) {
    _lineColor = color;
  }

  public void setShapeFont(Font font) {
    _font = font;
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    IlvRect r = _manager.boundingBox(t);
    float arc = getCornerRounding() * (t == null ? 1 : (float) t.getx11());
    RoundRectangle2D.Float box = new RoundRectangle2D.Float(r.x, r.y, r.width, r.height, arc, arc);
    Graphics2D g2 = (Graphics2D) g.create();
    if (_fillColor != null) {
      g2.setColor(_fillColor);
      g2.fill(box);
    }
    g2.setColor(_lineColor != null ? _lineColor : g.getColor());
    g2.draw(box);
    if (_font != null) {
      g2.setFont(_font);
    }
    super.draw(g2, t);
    g2.dispose();
  }
}
