// Stand-in of the diagram framework: the controllers of a diagram's commands, by command id.
package oracle.diagram.framework.controller.modular;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.controller.Controller;

public class ModularControllerPlugin {
  private final Map<Integer, Controller> handlers = new HashMap<>();

  public void registerHandler(int commandId, Controller controller) {
    handlers.put(commandId, controller);
  }

  public Controller getHandler(int commandId) {
    return handlers.get(commandId);
  }
}
