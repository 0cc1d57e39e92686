// Stand-in of the UI toolkit's text helpers: labels mark their mnemonic with '&' ("&Make Vertical").
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils {
  private StringUtils() {}

  /** The label without its '&' marker. */
  public static String stripMnemonic(String s) {
    int i = s.indexOf('&');
    return i < 0 ? s : s.substring(0, i) + s.substring(i + 1);
  }

  /** The key code of the character after '&', or KeyEvent.VK_UNDEFINED. */
  public static int getMnemonicKeyCode(String s) {
    int i = s.indexOf('&');
    return i < 0 || i + 1 == s.length() ? KeyEvent.VK_UNDEFINED
        : KeyEvent.getExtendedKeyCodeForChar(s.charAt(i + 1));
  }
}
