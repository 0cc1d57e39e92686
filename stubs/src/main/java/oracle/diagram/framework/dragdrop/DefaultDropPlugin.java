// Stand-in of the diagram framework: a drop plugin asking its handlers, heaviest first.
package oracle.diagram.framework.dragdrop;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.CommonDropHandler;

public class DefaultDropPlugin implements DiagramDropPlugin {
  private record Entry(CommonDropHandler handler, float weight) {}

  private final List<Entry> handlers = new ArrayList<>();

  public void registerDropHandler(CommonDropHandler handler, float weight) {
    handlers.add(new Entry(handler, weight));
    handlers.sort(Comparator.comparingDouble(e -> -e.weight()));
  }

  @Override
  public boolean drop(DiagramDropTargetDropEvent event) {
    for (Entry e : handlers) {
      if (e.handler().accepts(event)) {
        e.handler().drop(event);
        return true;
      }
    }
    return false;
  }
}
