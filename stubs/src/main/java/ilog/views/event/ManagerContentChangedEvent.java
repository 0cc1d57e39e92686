// Stand-in of the ilog.views graphics library: a graphic was added to or removed from a manager.
package ilog.views.event;

import ilog.views.IlvManager;
import java.util.EventObject;

public class ManagerContentChangedEvent extends EventObject {
  public static final int OBJECT_ADDED = 1;
  public static final int OBJECT_REMOVED = 2;
  private final int _type;

  public ManagerContentChangedEvent(IlvManager manager, int type) {
    super(manager);
    _type = type;
  }

  public IlvManager getManager() {
    return (IlvManager) getSource();
  }

  public int getType() {
    return _type;
  }
}
