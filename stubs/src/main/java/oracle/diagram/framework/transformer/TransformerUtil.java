// Stand-in of the diagram framework: transformer helpers.
package oracle.diagram.framework.transformer;

import ilog.views.IlvTransformer;
import java.awt.geom.AffineTransform;

public final class TransformerUtil {
  private TransformerUtil() {}

  /** The same mapping as an AffineTransform; null stands for the identity. */
  public static AffineTransform getAffineTransform(IlvTransformer t) {
    return t == null ? new AffineTransform()
        : new AffineTransform(t.getx11(), 0, 0, t.getx22(), t.getx0(), t.gety0());
  }
}
