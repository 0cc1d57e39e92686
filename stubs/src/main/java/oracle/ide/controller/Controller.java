// Stand-in of the host IDE: what runs a command and keeps its menu item up to date.
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  /** Sets the action's label and enabled state for the context; false if it is not offered. */
  boolean update(IdeAction action, Context context);

  /** Runs the command; false if it could not. */
  boolean handleEvent(IdeAction action, Context context);
}
