// Stand-in of the ilog.views graphics library: told when a manager's graphics change.
package ilog.views.event;

public interface ManagerContentChangedListener {
  void contentsChanged(ManagerContentChangedEvent event);
}
