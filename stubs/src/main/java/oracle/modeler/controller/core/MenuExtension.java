// Stand-in of the modeler framework: the context-menu items a config adds, by section and weight.
package oracle.modeler.controller.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import oracle.ide.controller.IdeAction;

public class MenuExtension {
  private record Item(IdeAction action, float section, float weight) {}

  private final List<Item> items = new ArrayList<>();

  public void registerMenuItem(Object parent, IdeAction action, float section, float weight) {
    items.add(new Item(action, section, weight));
  }

  /** The actions in menu order: by section, then weight, then registration. */
  public List<IdeAction> getMenuItems() {
    return items.stream()
        .sorted(Comparator.comparingDouble(Item::section).thenComparingDouble(Item::weight))
        .map(Item::action).toList();
  }
}
