// Stand-in of the host IDE: a listener to the IDE's life-cycle events.
package oracle.ide;

public interface IdeListener {
  void mainWindowOpened(IdeEvent e);

  void addinsLoaded(IdeEvent e);

  void mainWindowClosing(IdeEvent e);
}
