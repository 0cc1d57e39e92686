/*
 * Holds a name, a type string and an icon URL set once at construction, with read-only getters.
 */
package oracle.uml.v2.activity.features;

import java.net.URL;

public class ElementDescriptor {
  
  private String _name;
  private String _type;
  private URL _iconURL;

  public ElementDescriptor(String name, String type, URL iconURL) {
    _name = name;
    _type = type;
    _iconURL = iconURL;
  }

  public String getName() {
    return _name;
  }

  public String getType() {
    return _type;
  }

  public URL getIconURL() {
    return _iconURL;
  }
}
