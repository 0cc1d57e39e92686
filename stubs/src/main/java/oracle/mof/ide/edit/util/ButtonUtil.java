// Stand-in of the model repository's IDE part: gives a button its icon, text and mnemonic.
package oracle.mof.ide.edit.util;

import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JButton;

import oracle.bali.share.nls.StringUtils;

public final class ButtonUtil {
  private ButtonUtil() {}

  /** Text and mnemonic from the bundle's prefix.text ("&" marks the mnemonic). */
  public static void setupIconButton(JButton b, Icon icon, ResourceBundle rb, String prefix) {
    String text = rb.getString(prefix + ".text");
    b.setIcon(icon);
    b.setText(StringUtils.stripMnemonic(text));
    b.setMnemonic(StringUtils.getMnemonicKeyCode(text));
  }
}
