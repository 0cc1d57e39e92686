// Stand-in of the modeler framework: a header stacking texts over a background, with an icon.
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;
import oracle.diagram.framework.graphic.ContainerGraphic;

public class GraduatedHeaderBox extends ContainerGraphic implements IconHeader {
  private static final int ICON = 16;
  private Color _background;
  private URL _icon;

  public void setBackground(Color background) {
    _background = background;
  }

  @Override
  public URL getIcon() {
    return _icon;
  }

  @Override
  public void setIcon(URL icon) {
    _icon = icon;
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    IlvRect r = boundingBox(t);
    if (_background != null) {
      Color c = g.getColor();
      g.setColor(_background);
      g.fillRect(Math.round(r.x), Math.round(r.y), Math.round(r.width), Math.round(r.height));
      g.setColor(c);
    }
    Image img = SVGCachedIcon.getImage(_icon);
    if (img != null) {
      int size = Math.round(ICON * (t == null ? 1 : (float) t.getx11()));
      g.drawImage(img, Math.round(r.x) + 2, Math.round(r.y) + 2, size, size, null);
    }
    super.draw(g, t);
  }
}
