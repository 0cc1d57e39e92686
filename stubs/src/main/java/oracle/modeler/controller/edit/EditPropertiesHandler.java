// Stand-in of the modeler framework: opens the properties of the selected element.
package oracle.modeler.controller.edit;

import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;

public interface EditPropertiesHandler {
  void editProperties(Context context, GraphicGrouper grouper);
}
