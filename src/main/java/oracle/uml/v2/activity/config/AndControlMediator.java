/*
 * Keeps an AND control node's graphic in step with its model element. The displayed name is the
 * join specification's value when there is one, else the node's own name, and the stereotype is
 * always empty. After each base graphic update, whether given the element or a reference to it,
 * the mediator registers interest in the node's flow source and target so that semantic updates
 * reach the graphic on diagram add or graphic parent change. attachModel is not supported.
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
import oracle.modeler.ref.ElementReference;
import oracle.modeler.uml.config.BaseMediator;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.JoinNode;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;

public class AndControlMediator extends BaseMediator {
  /**
   * Each navigator chains two ActivityEdge properties: source then target here, and target then
   * source in _interestTarget, so edge changes on either side of the node are followed.
   */
  protected final FacilityObjectInterestNavigator _interestSource = new FacilityObjectInterestNavigator();
  protected final FacilityObjectInterestNavigator _interestTarget = new FacilityObjectInterestNavigator();

  public AndControlMediator(ModelerConfig config) {
    super(config);
    // Listen for the semantic model object updates when the node is attached or detached from an edge.
    _interestSource.add(false, ActivityEdge.SOURCE, true).add(true, ActivityEdge.TARGET, false);
    _interestTarget.add(false, ActivityEdge.TARGET, true).add(true, ActivityEdge.SOURCE, false);
  }

  protected String getStereotype(ModelerContext context, Object element) {
    return "";
  }

  @Override
  protected String getName(ModelerContext context, Object element) {
    FacilityObject fo = (FacilityObject)element;
    String name = (String) fo.get(NamedElement.NAME);
    // When there is no join specification the node name is returned, which is null for an unnamed
    // node.
    FacilityObject joinSpecFO = (FacilityObject) fo.get(JoinNode.JOIN_SPEC);
    // Fall back to the node name when there is no join specification
    if (joinSpecFO != null)
      name = (String)joinSpecFO.get(LiteralString.VALUE);
    return name;
  }
  
  @Override
  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) throws Exception {
    super.updateGraphic(context, event, graphic, element);
    updateAndControlGraphic(context, event, graphic, element);
  }
  
  @Override
  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, ElementReference ref) throws Exception {
    super.updateGraphic(context, event, graphic, ref);
    // A reference that no longer resolves gets the base update only, with no interest
    // registration.
    Object element = ref.get(context.getIdeContext());
    if (element != null)
      updateAndControlGraphic(context, event, graphic, element);
  }
  
  private void updateAndControlGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) {
    FacilityObject fo = (FacilityObject) element;
    // Interest is registered on every update, for SEMANTIC_UPDATE events of the two kinds listed,
    // on the elements ActivityModelUtils gives as the node's flow source and target.
    _interestSource.register(ActivityModelUtils.getFlowModelSource(fo),
                             context,
                             MediationManager.SEMANTIC_UPDATE,
                             new MediationEventKind[] { ModelerGraphicBridge.DIAGRAM_ADD,
                                                        ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE });
    _interestTarget.register(ActivityModelUtils.getFlowModelTarget(fo),
                             context,
                             MediationManager.SEMANTIC_UPDATE,
                             new MediationEventKind[] { ModelerGraphicBridge.DIAGRAM_ADD,
                                                        ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE });
  }
  
  @Override
  public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
    // Always throws, so this mediator cannot attach a model to a graphic.
    throw new UnsupportedOperationException();
  }
}
