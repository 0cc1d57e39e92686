// Stand-in of the IDE's dialogs: a message box with an OK button.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;

public final class MessageDialog {
  private MessageDialog() {}

  public static void error(Component parent, String msg, String title, String helpId) {
    JEWTDialog d = new JEWTDialog(Ide.getMainWindow(), title,
        JEWTDialog.BUTTON_OK | (helpId == null ? 0 : JEWTDialog.BUTTON_HELP)) {
      @Override
      protected void printDialog() {
        System.out.println("error: " + title + ": " + msg);
      }
    };
    JComponent label = new JLabel(msg);
    label.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    if (helpId != null) {
      HelpSystem.getHelpSystem().registerTopic(label, helpId);
    }
    d.setContent(label);
    d.setCenterOver(parent);
    d.runDialog();
  }
}
