// Stand-in of the host IDE: a view, known by the Swing component that shows it.
package oracle.ide.view;

import java.awt.Component;

public class View {
  private final Component gui;

  public View(Component gui) {
    this.gui = gui;
  }

  public Component getGUI() {
    return gui;
  }
}
