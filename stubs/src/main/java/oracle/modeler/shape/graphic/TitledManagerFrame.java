// Stand-in of the modeler framework: a manager frame with an icon and a title at its top.
package oracle.modeler.shape.graphic;

import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.net.URL;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.layout.Anchor;

public class TitledManagerFrame extends CompositeManagerFrame {
  private static final float ICON = 16;
  private static final float PAD = 4;
  private final SingleLineText _title = SingleLineText.createEditableSingleLineText("", false);
  private boolean _showingTitle;
  private Anchor _alignment = Anchor.CENTER;
  private URL _icon;

  public TitledManagerFrame(IlvManager manager) {
    super(manager);
  }

  public void setShowingTitle(boolean showing) {
    _showingTitle = showing;
  }

  public boolean isShowingTitle() {
    return _showingTitle;
  }

  public void setTitleAlignment(Anchor alignment) {
    _alignment = alignment;
  }

  public SingleLineText getTitleGraphic() {
    return _title;
  }

  public void setTitle(String title) {
    _title.setLabel(title);
  }

  public void setIcon(URL icon) {
    _icon = icon;
  }

  private float iconWidth() {
    return SVGCachedIcon.getImage(_icon) == null ? 0 : ICON + PAD;
  }

  /** The icon and title at the top of the frame, transformed by t when it is not null. */
  public IlvRect getTitleBBox(IlvTransformer t) {
    IlvRect b = _manager.boundingBox();
    DimensionFloat d = _title.getPreferedSize(new DimensionFloat());
    float w = iconWidth() + d.width;
    float x = _alignment == Anchor.LEFT ? b.x + getCornerRounding() / 2 : b.x + (b.width - w) / 2;
    IlvRect r = new IlvRect(x, b.y + PAD, w, Math.max(d.height, iconWidth() > 0 ? ICON : 0));
    if (t != null) {
      t.apply(r);
    }
    return r;
  }

  @Override
  public void setShapeFont(Font font) {
    super.setShapeFont(font);
    _title.setFont(font);
  }

  public void setShapeFontColor(Color color) {
    _title.setFontColor(color);
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    super.draw(g, t);
    if (_showingTitle) {
      IlvRect r = getTitleBBox(null);
      _title.move(r.x + iconWidth(), r.y);
      Image img = SVGCachedIcon.getImage(_icon);
      if (img != null) {
        IlvRect i = new IlvRect(r.x, r.y, ICON, ICON);
        if (t != null) {
          t.apply(i);
        }
        g.drawImage(img, Math.round(i.x), Math.round(i.y), Math.round(i.width),
            Math.round(i.height), null);
      }
      _title.draw(g, t);
    }
  }
}
