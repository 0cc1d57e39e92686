// Stand-in of the modeler's UI helpers: names, labels and fills a panel's named components from a
// bundle. For a component N in a panel P it reads "P.N.<prop>", else "N.<prop>" (prop = text,
// mnemonic, accessibleName; a combo box gets items N.0, N.1, ...); a value "@>key" stands for key's value.
package oracle.bm.util;

import java.awt.Component;
import java.awt.Container;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class ResourcePicker {
  private final ResourceBundle _bundle;

  public ResourcePicker(ResourceBundle bundle) {
    _bundle = bundle;
  }

  public void start(Container root) {
    pick(root.getName(), root);
  }

  private void pick(String panel, Container parent) {
    for (Component c : parent.getComponents()) {
      if (c.getName() != null) {
        apply(panel, c.getName(), c);
      }
      if (c instanceof Container) {
        pick(panel, (Container) c);
      }
    }
  }

  private void apply(String panel, String name, Component c) {
    String text = find(panel, name + ".text");
    if (text != null && c instanceof JLabel) {
      ((JLabel) c).setText(text);
    } else if (text != null && c instanceof AbstractButton) {
      ((AbstractButton) c).setText(text);
    }
    String mnemonic = find(panel, name + ".mnemonic");
    if (mnemonic != null && !mnemonic.isEmpty() && c instanceof JLabel) {
      ((JLabel) c).setDisplayedMnemonic(mnemonic.charAt(0));
    } else if (mnemonic != null && !mnemonic.isEmpty() && c instanceof AbstractButton) {
      ((AbstractButton) c).setMnemonic(mnemonic.charAt(0));
    }
    String accessibleName = find(panel, name + ".accessibleName");
    if (accessibleName != null) {
      c.getAccessibleContext().setAccessibleName(accessibleName);
    }
    if (c instanceof JComboBox) {
      @SuppressWarnings("unchecked")
      JComboBox<Object> combo = (JComboBox<Object>) c;
      String item;
      for (int i = 0; (item = find(panel, name + "." + i)) != null; i++) {
        combo.addItem(item);
      }
    }
  }

  private String find(String panel, String key) {
    if (panel != null && _bundle.containsKey(panel + "." + key)) {
      key = panel + "." + key;
    } else if (!_bundle.containsKey(key)) {
      return null;
    }
    String value = _bundle.getString(key);
    while (value.startsWith("@>")) {
      value = _bundle.getString(value.substring(2));
    }
    return value;
  }
}
