// Stand-in of the host IDE: the Swing action of an IDE command, known by its command id.
package oracle.ide.controller;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class IdeAction extends AbstractAction {
  private final int commandId;

  public IdeAction(int commandId) {
    this.commandId = commandId;
  }

  /** The id the host runs the command's controller by. */
  public int getCommandId() {
    return commandId;
  }

  /** The host runs the controller bound to the command id; the action itself does nothing. */
  @Override
  public void actionPerformed(ActionEvent e) {}
}
