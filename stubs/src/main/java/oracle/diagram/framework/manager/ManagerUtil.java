// Stand-in of the diagram framework: manager helpers.
package oracle.diagram.framework.manager;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManager;
import ilog.views.IlvTransformer;

public final class ManagerUtil {
  private ManagerUtil() {}

  /** The nearest manager holding the graphic (through the composites it sits in), or null. */
  public static IlvManager getManager(IlvGraphic g) {
    IlvGraphicBag bag = g.getGraphicBag();
    while (bag != null && !(bag instanceof IlvManager)) {
      bag = ((IlvGraphic) bag).getGraphicBag();
    }
    return (IlvManager) bag;
  }

  /** From one manager's coordinates to another's: nested managers share coordinates. */
  public static IlvTransformer getConversionTransformer(IlvManager from, IlvManager to) {
    return new IlvTransformer();
  }
}
