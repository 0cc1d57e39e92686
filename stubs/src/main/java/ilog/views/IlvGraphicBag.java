// Stand-in of the ilog.views graphics library: something holding graphics.
package ilog.views;

import java.util.List;

public interface IlvGraphicBag {
  /** The held graphic with that name, or null. */
  IlvGraphic getObject(String name);

  /** A copy of the held graphics, in drawing order. */
  List<IlvGraphic> getObjects();
}
