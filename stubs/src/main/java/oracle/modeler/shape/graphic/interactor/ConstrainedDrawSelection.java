// Stand-in of the modeler framework: a selection whose subclass decides which handles it shows.
package oracle.modeler.shape.graphic.interactor;

import ilog.views.IlvGraphic;

public class ConstrainedDrawSelection extends MinimumSizeDrawSelection {
  public enum HandleType {
    ACTIVE,
    INVISIBLE
  }

  public ConstrainedDrawSelection(IlvGraphic object) {
    super(object);
  }

  protected HandleType getHandleType(int handle) {
    return HandleType.ACTIVE;
  }

  @Override
  protected boolean isHandleShown(int handle) {
    return getHandleType(handle) != HandleType.INVISIBLE;
  }
}
