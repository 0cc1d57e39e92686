// Stand-in of the diagram framework: an open arrowhead (two strokes) at a link's end.
package oracle.diagram.framework.link.glyph;

import ilog.views.IlvPoint;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class OpenArrowHeadGlyph {
  private static final double LENGTH = 10;
  private static final double SPREAD = Math.toRadians(25);

  /** Paints the arrowhead at tip, pointing along from -> tip, in the Graphics' colour. */
  public void draw(Graphics2D g, IlvPoint from, IlvPoint tip, double zoom) {
    double angle = Math.atan2(tip.y - from.y, tip.x - from.x);
    for (double side : new double[] {-SPREAD, SPREAD}) {
      double a = angle + Math.PI + side;
      g.draw(new Line2D.Double(tip.x, tip.y, tip.x + LENGTH * zoom * Math.cos(a),
          tip.y + LENGTH * zoom * Math.sin(a)));
    }
  }
}
