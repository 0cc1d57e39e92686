// Stand-in of the modeler framework: keeps a graphic in step with its model element.
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;
import oracle.modeler.config.ModelerContext;

public interface Mediator {
  void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic);
}
