// Stand-in of the modeler framework: the small icon that marks an element type on other shapes.
package oracle.modeler.shape.config;

import java.net.URL;

public interface OverlayIconProvider {
  URL getOverlayIcon();
}
