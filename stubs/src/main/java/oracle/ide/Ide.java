// Stand-in of the host IDE: its listener list, the firing of its life-cycle events, its main
// window and its registry of command names.
package oracle.ide;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

public final class Ide {
  private static final List<IdeListener> listeners = new ArrayList<>();
  private static final List<String> cmdNames = new ArrayList<>();
  private static Frame mainWindow;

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

  /** The IDE's main window: a frame made on first use and never shown; dialogs are its children. */
  public static synchronized Frame getMainWindow() {
    if (mainWindow == null) {
      mainWindow = new JFrame("IDE");
    }
    return mainWindow;
  }

  /** The id of the command with this name, registered on first use; ids start at 1. */
  public static synchronized int findOrCreateCmdID(String name) {
    if (!cmdNames.contains(name)) {
      cmdNames.add(name);
    }
    return cmdNames.indexOf(name) + 1;
  }

  public static synchronized String findCmdName(int id) {
    return cmdNames.get(id - 1);
  }
}
