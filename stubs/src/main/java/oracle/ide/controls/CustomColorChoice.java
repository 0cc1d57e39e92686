// Stand-in of the IDE's controls: a button showing a colour; pressing it opens a colour chooser.
package oracle.ide.controls;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JColorChooser;

public class CustomColorChoice extends JButton {
  private Color _color;

  public CustomColorChoice() {
    setPreferredSize(new Dimension(40, 20));
    addActionListener(e -> {
      Color c = JColorChooser.showDialog(this, getAccessibleContext().getAccessibleName(), _color);
      if (c != null) {
        setColor(c);
      }
    });
  }

  public Color getColor() {
    return _color;
  }

  public void setColor(Color color) {
    _color = color;
    setBackground(color);
  }
}
