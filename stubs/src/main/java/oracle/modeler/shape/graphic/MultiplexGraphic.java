// Stand-in of the modeler framework: a shape with one graphic per presentation.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Consumer;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * Drawing, bounds, moves, layout, lookup and colours go to the current presentation's graphic. It
 * is a manager, so a presentation can be the shape itself holding nested graphics.
 */
public class MultiplexGraphic extends IlvManager
    implements ResolvableGraphic, ExtendedGraphic, VisualProperty {
  private final Map<Presentation, IlvGraphic> _graphics = new EnumMap<>(Presentation.class);
  private Presentation _presentation;
  private IlvGraphic _current;
  private State _state = State.UNRESOLVED;
  private Color _fillColor;
  private Color _lineColor;
  private Color _fontColor;
  private Font _font;

  /** graphic: shown until a presentation is chosen (null for none). */
  public MultiplexGraphic(IlvGraphic graphic) {
    _current = graphic;
    if (graphic != null) {
      graphic.setGraphicBag(this);
    }
  }

  public void setPresentationGraphic(Presentation p, IlvGraphic g) {
    _graphics.put(p, g);
    if (g != this) {
      g.setGraphicBag(this);
    }
  }

  public void setPresentation(Presentation p) {
    _presentation = p;
    _current = _graphics.get(p);
  }

  public Presentation getPresentation() {
    return _presentation;
  }

  public IlvGraphic getPresentationGraphic(Presentation p) {
    return _graphics.get(p);
  }

  public IlvGraphic getPresentationGraphic() {
    return _current;
  }

  /** True when the shape itself (its held graphics) is what is shown. */
  private boolean showsItself() {
    return _current == null || _current == this;
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    if (showsItself()) {
      super.draw(g, t);
    } else {
      _current.draw(g, t);
    }
  }

  @Override
  public IlvRect boundingBox(IlvTransformer t) {
    return showsItself() ? super.boundingBox(t) : _current.boundingBox(t);
  }

  /** Every presentation moves together, so switching keeps the shape in place. */
  @Override
  public void applyTransform(IlvTransformer t) {
    _graphics.values().stream().distinct().filter(g -> g != this).forEach(g -> g.applyTransform(t));
    super.applyTransform(t);
  }

  @Override
  public IlvGraphic getObject(String name) {
    if (showsItself()) {
      return super.getObject(name);
    }
    if (name.equals(_current.getName())) {
      return _current;
    }
    return _current instanceof IlvGraphicBag bag ? bag.getObject(name) : null;
  }

  @Override
  public void doLayout() {
    if (!showsItself() && _current instanceof ExtendedGraphic e) {
      e.doLayout();
    }
  }

  @Override
  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    if (!showsItself() && _current instanceof ExtendedGraphic e) {
      return e.getMinimumSize(minimum);
    }
    IlvRect b = boundingBox();
    minimum.setSize(b.width, b.height);
    return minimum;
  }

  @Override
  public DimensionFloat getPreferedSize(DimensionFloat prefered) {
    if (!showsItself() && _current instanceof ExtendedGraphic e) {
      return e.getPreferedSize(prefered);
    }
    IlvRect b = boundingBox();
    prefered.setSize(b.width, b.height);
    return prefered;
  }

  @Override
  public State getResolutionState() {
    return _state;
  }

  @Override
  public State setResolutionState(State state) {
    State old = _state;
    _state = state;
    return old;
  }

  private void forEachVisual(Consumer<VisualProperty> f) {
    _graphics.values().stream().distinct().filter(g -> g != this && g instanceof VisualProperty)
        .forEach(g -> f.accept((VisualProperty) g));
  }

  @Override
  public Color getShapeFillColor() {
    return _fillColor;
  }

  @Override
  public void setShapeFillColor(Color color) {
    _fillColor = color;
    forEachVisual(v -> v.setShapeFillColor(color));
  }

  @Override
  public Font getShapeFont() {
    return _font;
  }

  @Override
  public void setShapeFont(Font font) {
    _font = font;
    forEachVisual(v -> v.setShapeFont(font));
  }

  @Override
  public Color getShapeLineColor() {
    return _lineColor;
  }

  @Override
  public void setShapeLineColor(Color color) {
    _lineColor = color;
    forEachVisual(v -> v.setShapeLineColor(color));
  }

  @Override
  public Color getShapeFontColor() {
    return _fontColor;
  }

  @Override
  public void setShapeFontColor(Color color) {
    _fontColor = color;
    forEachVisual(v -> v.setShapeFontColor(color));
  }
}
