// Stand-in of the host IDE: one of the IDE's life-cycle events.
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject {
  public static final int MAIN_WINDOW_OPENED = 1;
  public static final int ADDINS_LOADED = 2;
  public static final int MAIN_WINDOW_CLOSING = 3;

  private final int id;

  public IdeEvent(Object source, int id) {
    super(source);
    this.id = id;
  }

  public int getID() {
    return id;
  }
}
