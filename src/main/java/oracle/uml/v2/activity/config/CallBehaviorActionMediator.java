/*
 * Keeps a call behavior action's graphic in step with the behavior it calls. The displayed name
 * falls back to the behavior's name. On each update, the fork part shows only when the behavior is
 * an Activity, and the graphic is flagged as unresolved when no behavior is set.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.graphic.ActivityShapeConstants;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.Behavior;
import oracle.uml.v2.metamodel.CallBehaviorAction;
import oracle.uml.v2.metamodel.NamedElement;

public class CallBehaviorActionMediator extends ActionMediator {
	
	public CallBehaviorActionMediator(ModelerConfig config) {
		super(config);
		// The fallback name follows the called behavior.
		_interest.add(true, CallBehaviorAction.BEHAVIOR, true);
	}

	@Override
	protected String getName(ModelerContext context, Object element) {
		FacilityObject fo = (FacilityObject)element;
		String name = (String)fo.get(NamedElement.NAME);
		if (name == null || name.isEmpty()) {
			FacilityObject behavior = (FacilityObject)fo.get(CallBehaviorAction.BEHAVIOR);
			if (behavior != null) {
				name = (String)behavior.get(NamedElement.NAME);
			}
		}

		return (name != null && !name.isEmpty()) ? name : NO_NAME;
	}

	@Override
	public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
		// The base update runs first, and the graphic is assumed to be a MultiplexGraphic so its
		// named parts can be reached.
		super.updateGraphic(context, event, graphic);
		MultiplexGraphic mg = (MultiplexGraphic)graphic;
		
		ElementReference ref = ElementReferenceManager.getElementReference(graphic);
		if (ref != null) {
			FacilityObject element = (FacilityObject)ref.get(context.getIdeContext());
			if (element != null) {
				FacilityObject behavior = (FacilityObject)element.get(CallBehaviorAction.BEHAVIOR);
				if (behavior != null) {
					IlvGraphic forkShape = mg.getObject(ActivityShapeConstants.FORK_SHAPE);
					// The behavior's metaclass decides the fork part: shown when isTypeOf reports
					// Activity, hidden for any other behavior.
					if (((DynamicClass)behavior.get(Behavior.META_CLASS)).isTypeOf(Activity.ELEMENT$)) {
						forkShape.setVisible(true);
					} else
					{
						forkShape.setVisible(false);
					}
				} else {
					// No behavior referenced, resolution error
					mg.setResolutionState(ResolvableGraphic.State.ERROR);
					GraphicPropertyUpdater gpu = getConfig().getExtension(GraphicPropertyUpdater.class);
					if (gpu != null) {
						// Properties are reapplied after the error state is set, but only when the
						// config has a property updater.
						gpu.updateProperties(graphic);
					}
				}
				// Layout runs after the visibility changes, and only when both the reference and
				// the element resolve.
				mg.doLayout();
			}
		}
	}
}
