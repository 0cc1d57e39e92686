// Stand-in of the UML modeler: the mediator of a multiplex node; it also fills the "package" text.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;

public abstract class MGMediator extends BaseMediator {
  public MGMediator(ModelerConfig config) {
    super(config);
  }

  @Override
  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
      Object element) throws Exception {
    super.updateGraphic(context, event, graphic, element);
    setText(graphic, "package", getPackage(context, element));
  }

  protected String getPackage(ModelerContext context, Object element) {
    return "";
  }
}
