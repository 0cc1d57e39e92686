// Stand-in of the modeler framework: shape icons, each loaded once; a drawn error icon.
package oracle.modeler.shape.graphic;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public final class SVGCachedIcon {
  private static final Map<URL, Image> IMAGES = new HashMap<>();
  private static URL _errorIcon;

  private SVGCachedIcon() {}

  public static synchronized URL getErrorIconURL() {
    if (_errorIcon == null) {
      BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = img.createGraphics();
      g.setColor(Color.RED);
      g.setStroke(new BasicStroke(3));
      g.drawLine(3, 3, 12, 12);
      g.drawLine(12, 3, 3, 12);
      g.dispose();
      try {
        File f = File.createTempFile("error-icon", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        _errorIcon = f.toURI().toURL();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return _errorIcon;
  }

  /** The image at url, or null when there is none or it cannot be read (e.g. an SVG file). */
  public static synchronized Image getImage(URL url) {
    if (url == null) {
      return null;
    }
    return IMAGES.computeIfAbsent(url, u -> {
      try {
        return ImageIO.read(u);
      } catch (IOException e) {
        return null;
      }
    });
  }
}
