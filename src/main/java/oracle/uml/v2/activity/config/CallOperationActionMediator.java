/*
 * Keeps a call-operation action's graphic in step with its model element. The constructor widens
 * the inherited interest set, so changes to the referenced operation and to that operation's owner
 * also reach this mediator. getName picks the displayed name and falls back to the operation's
 * name. After the inherited update, updateGraphic rebuilds the parenthesised operation label and
 * marks the graphic as an error when no operation is referenced.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.util.ResourceBundle;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.graphic.ActivityShapeConstants;
import oracle.uml.v2.metamodel.CallOperationAction;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Operation;

public class CallOperationActionMediator
  extends ActionMediator {

  /**
   * Shared modeler resources; only the unresolved-reference text is read from it.
   */
  private static final ResourceBundle MODELER_RES =
    BundleLoader.getBundle("oracle.modeler.res.ModelerResources");

  public CallOperationActionMediator(ModelerConfig config) {
    super(config);
    // The operation label and the fallback name follow the operation and the operation's owner.
    _interest.add(true, CallOperationAction.OPERATION, true).add(true, Operation.OWNER, true);
  }

  @Override
  protected String getName(ModelerContext context, Object element) {
    // Example: an unnamed action that calls operation submit shows submit. An unnamed action with
    // no operation, or whose operation is also unnamed, shows NO_NAME.
    FacilityObject fo = (FacilityObject)element;

    String name = (String)fo.get(NamedElement.NAME);
    // If name is not overridden, return name using referenced operation.
    if (name == null || name.isEmpty()) {
      FacilityObject op = (FacilityObject)fo.get(CallOperationAction.OPERATION);
      if (op != null) {
        name = (String)op.get(NamedElement.NAME);
      }
    }

    return (name != null && !name.isEmpty()) ? name : NO_NAME;
  }

  public void updateGraphic(ModelerContext context, MediationEvent event,
    IlvGraphic graphic) {

    super.updateGraphic(context, event, graphic);

    MultiplexGraphic mg = (MultiplexGraphic)graphic;

    // Nothing below runs unless the graphic carries an element reference that resolves in the IDE
    // context.
    ElementReference ref = ElementReferenceManager.getElementReference(graphic);
    if (ref != null) {
      FacilityObject element = (FacilityObject)ref.get(context.getIdeContext());
      if (element != null) {
        // Update referenced UML Operation parsed name label above shape's line.
        FacilityObject op = (FacilityObject)element.get(CallOperationAction.OPERATION);
        SingleLineText opShape = (SingleLineText)mg.getObject(ActivityShapeConstants.OPERATION_SHAPE);
        if (opShape != null) {
          // Label examples with owner Order and operation submit: an action named Pay gives
          // (Order::submit), and an action named submit gives (Order::). An action with no
          // operation gives the unresolved-reference text in parentheses.
          StringBuilder sb = new StringBuilder("(");
          if (op != null) {
            sb.append((String)((FacilityObject)op.get(Operation.OWNER)).get(NamedElement.NAME));
            sb.append("::");

            // If action name equals operation name, then do not show operation name.
            String elName = (String)element.get(CallOperationAction.NAME);
            if (elName != null && !elName.equals(op.get(Operation.NAME))) {
              sb.append((String)op.get(Operation.NAME));
            }
          }
          else {
            sb.append(MODELER_RES.getString("UnresolvedRef.text"));
          }
          sb.append(")");
          // Update item label.
          opShape.setLabel(sb.toString());
        }
        // A missing operation sets the graphic's resolution state to error, then re-applies
        // graphic properties through the config's property updater when one is registered.
        if (op == null) {
          mg.setResolutionState(ResolvableGraphic.State.ERROR);
          GraphicPropertyUpdater gpu =
            getConfig().getExtension(GraphicPropertyUpdater.class);
          if (gpu != null) {
            gpu.updateProperties(graphic);
          }
        }
      }
    }
  }

}
