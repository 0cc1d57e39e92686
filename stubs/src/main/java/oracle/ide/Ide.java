// Stand-in of the host IDE: its listener list and the firing of its life-cycle events.
package oracle.ide;

import java.util.ArrayList;
import java.util.List;

public final class Ide {
  private static final List<IdeListener> listeners = new ArrayList<>();

  private Ide() {}

  public static void addIdeListener(IdeListener l) {
    listeners.add(l);
  }

  public static void removeIdeListener(IdeListener l) {
    listeners.remove(l);
  }

  public static List<IdeListener> getIdeListeners() {
    return List.copyOf(listeners);
  }

  /** Fires one of the IdeEvent ids to every listener registered when the firing starts. */
  public static void fireIdeEvent(int id) {
    IdeEvent e = new IdeEvent(Ide.class, id);
    for (IdeListener l : getIdeListeners()) {
      switch (id) {
        case IdeEvent.MAIN_WINDOW_OPENED -> l.mainWindowOpened(e);
        case IdeEvent.ADDINS_LOADED -> l.addinsLoaded(e);
        default -> l.mainWindowClosing(e);
      }
    }
  }
}
