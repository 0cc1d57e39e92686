// Stand-in of the host IDE: the help system, which knows the help topic of a component.
package oracle.ide.help;

import javax.swing.JComponent;

public class HelpSystem {
  private static final HelpSystem INSTANCE = new HelpSystem();

  public static HelpSystem getHelpSystem() {
    return INSTANCE;
  }

  public void registerTopic(JComponent c, String topic) {
    c.putClientProperty(HelpSystem.class, topic);
  }

  /** The topic registered for c, or null. */
  public String getTopic(JComponent c) {
    return (String) c.getClientProperty(HelpSystem.class);
  }
}
