package oracle.uml.v2.activity.addin;

import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;

public class ActivityModelerAddin implements Addin, IdeListener {

  public void initialize() {
    // Register with the IDE Listener, so we get notified of addins loading.
    Ide.addIdeListener(this);
  }

  public void mainWindowOpened(IdeEvent e) {
    // Nothing to do on this event.
  }

  /**
   * Called once all addins have loaded; the listener is removed here, so later IDE events no
   * longer reach this addin.
   */
  public void addinsLoaded(IdeEvent e) {
    // now we can remove ourself as an IDE listener.
    Ide.removeIdeListener(this);
      
  }

  public void mainWindowClosing(IdeEvent e) {
    // Nothing to do on this event.
  }
}
