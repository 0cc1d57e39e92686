// Stand-in of the modeler framework: deletes the model elements behind selected graphics.
package oracle.modeler.controller.delete;

import ilog.views.IlvGraphic;
import java.util.Collection;

import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.BatchHandler;

public interface SemanticDeleteHandler {
  boolean canSemanticDelete(GraphicGrouper grouper);

  BatchHandler batchSemanticDelete(ModelerContext context, Collection<IlvGraphic> graphics);
}
