// Stand-in of the modeler framework: a rectangle outline with rounded corners.
package oracle.modeler.shape.graphic;

import ilog.views.IlvRect;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;
import oracle.diagram.framework.graphic.DerivedShapeOutline;

public class RoundedRectangleOutline extends DerivedShapeOutline {
  private float _radius;

  public RoundedRectangleOutline(IlvRect rect) {
    super(rect);
  }

  public void setRadius(float radius) {
    _radius = radius;
  }

  @Override
  public Shape getShape() {
    return new RoundRectangle2D.Float(_bounds.x, _bounds.y, _bounds.width, _bounds.height,
        2 * _radius, 2 * _radius);
  }
}
