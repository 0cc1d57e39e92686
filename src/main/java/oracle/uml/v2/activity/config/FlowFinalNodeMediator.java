/*
 * Mediates flow final node graphics, which show no name and no stereotype. After the inherited
 * update, updateGraphic registers the node with the interest navigator for semantic updates. It
 * passes the diagram-add and graphic-parent-change event kinds along with that registration.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mof.mediation.FacilityObjectInterestNavigator;
import oracle.modeler.uml.config.BaseMediator;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.ActivityEdge;

public class FlowFinalNodeMediator
  extends BaseMediator {

  protected final FacilityObjectInterestNavigator _interest;

  public FlowFinalNodeMediator(ModelerConfig config) {
    super(config);

    _interest = new FacilityObjectInterestNavigator();
    // Two navigation chains, source then target and target then source, cover both directions in
    // which an edge can attach to this node.
    _interest.add(false, ActivityEdge.SOURCE, true).
       add(true, ActivityEdge.TARGET, false);
    _interest.add(false, ActivityEdge.TARGET, true).
       add(true, ActivityEdge.SOURCE, false);
  }

  protected String getStereotype(ModelerContext context, Object element) {
    // final node has no stereotype
    return "";
  }

  protected String getName(ModelerContext context, Object element) {
    // default diagram shape contains no label or anything like a name.
    return "";
  }

  protected void updateGraphic(ModelerContext context, MediationEvent event,
                               IlvGraphic graphic, Object element) throws Exception {
    super.updateGraphic(context, event, graphic, element);
    FacilityObject fo = (FacilityObject)element;
    // Registration repeats on each graphic update, after the inherited update has run.
    _interest.register(fo, context, MediationManager.SEMANTIC_UPDATE,
      new MediationEventKind[] {ModelerGraphicBridge.DIAGRAM_ADD,
                                ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE});
  }

  @Deprecated
  public void attachModel(ModelerContext ctx, IlvGraphic parent, IlvGraphic graphic) {
    // Calling this always throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }
}
