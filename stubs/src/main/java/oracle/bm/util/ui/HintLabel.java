// Stand-in of the modeler's UI helpers: a label showing a hint text above a panel's controls.
package oracle.bm.util.ui;

import javax.swing.JLabel;

public class HintLabel extends JLabel {
  public HintLabel() {}

  public HintLabel(String text) {
    super(text);
  }
}
