// Stand-in of the diagram framework: one IDE action per command id, labelled from a bundle.
package oracle.diagram.framework.action;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Action;

import oracle.ide.controller.IdeAction;
import oracle.javatools.util.BundleLoader;

public final class ActionUtil {
  public static final String ACTION_CATEGORY_DIAGRAM = "Diagram";

  private static final Map<Integer, IdeAction> actions = new HashMap<>();

  private ActionUtil() {}

  /** The action of cmdId; made on first use with the bundle's cmdName.text and cmdName.mnemonic. */
  public static synchronized IdeAction findOrCreateLazyAction(int cmdId, String category,
      ClassLoader loader, String bundleName, String cmdName) {
    return actions.computeIfAbsent(cmdId, id -> {
      ResourceBundle rb = BundleLoader.getBundle(bundleName, loader);
      IdeAction action = new IdeAction(id);
      action.putValue(Action.NAME, rb.getString(cmdName + ".text"));
      action.putValue(Action.MNEMONIC_KEY,
          KeyEvent.getExtendedKeyCodeForChar(rb.getString(cmdName + ".mnemonic").charAt(0)));
      return action;
    });
  }
}
