// Stand-in of the model repository's IDE part: a row of buttons under a list.
package oracle.mof.ide.edit.util;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ButtonBar extends JPanel {
  public ButtonBar() {
    super(new FlowLayout(FlowLayout.LEFT, 0, 0));
  }

  public void addButton(JButton b) {
    add(b);
  }
}
