// Stand-in of the modeler framework's own texts.
package oracle.modeler.res;

import java.util.ListResourceBundle;

public class ModelerResources extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return new Object[][] {{"UnresolvedRef.text", "Unresolved Reference"}};
  }
}
