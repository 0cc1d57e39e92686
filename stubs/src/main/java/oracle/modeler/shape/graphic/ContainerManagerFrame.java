// Stand-in of the modeler framework: the frame of a nested manager, with a hint string.
package oracle.modeler.shape.graphic;

import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/** The hint shows in the middle while the manager holds no visible graphic. */
public class ContainerManagerFrame {
  protected final IlvManager _manager;
  private String _hint;

  public ContainerManagerFrame(IlvManager manager) {
    _manager = manager;
  }

  public String getHintString() {
    return _hint;
  }

  public void setHintString(String hint) {
    _hint = hint;
  }

  public void draw(Graphics g, IlvTransformer t) {
    if (_hint != null && _manager.getCardinal(true) == 0) {
      IlvRect r = _manager.boundingBox(t);
      Graphics g2 = g.create();
      g2.setColor(Color.GRAY);
      float zoom = t == null ? 1 : (float) t.getx11();
      g2.setFont(g.getFont().deriveFont(g.getFont().getSize2D() * zoom));
      FontMetrics m = g2.getFontMetrics();
      g2.drawString(_hint, Math.round(r.x + (r.width - m.stringWidth(_hint)) / 2),
          Math.round(r.y + r.height / 2));
      g2.dispose();
    }
  }
}
