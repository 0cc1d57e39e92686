// Stand-in of the modeler framework: a header showing an icon.
package oracle.modeler.shape.graphic;

import java.net.URL;

public interface IconHeader {
  URL getIcon();

  void setIcon(URL icon);
}
