// Stand-in of the IDE's icon library: the icon images are absent, so each name gives a blank 16x16
// icon whose description is the name.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class OracleIcons {
  private static final Map<String, Icon> icons = new HashMap<>();

  private OracleIcons() {}

  public static synchronized Icon getIcon(String name) {
    return icons.computeIfAbsent(name,
        n -> new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), n));
  }
}
