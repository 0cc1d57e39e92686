/*
 * Diagram action that clears the classifier of an object node's typed element. For a single
 * selected ObjectNodeShape it resolves the metamodel element and enables itself only when that
 * element has a TYPE. It labels itself with the classifier's name. When invoked, it hands the
 * element and the diagram's ModelerContext to TypedElementUtils.unattachClassifier.
 */
package oracle.uml.v2.activity.features;

import ilog.views.IlvGraphic;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.ResourceBundle;

import javax.swing.Action;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.core.ControllerType;
import oracle.modeler.controller.core.ModelerController;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.graphic.ObjectNodeShape;

public class UnattachClassifierController extends ModelerController {
    /**
     * Message pattern read once from ActionResources; updateAction fills its first argument with
     * the classifier's name.
     */
    private String _nameFormat;

    public UnattachClassifierController() {
        super(ControllerType.SINGLE_SELECTION);
        ResourceBundle rb = ResourceBundle.getBundle("oracle.uml.v2.activity.res.ActionResources");
        _nameFormat = rb.getString("oracle.uml.v2.activity.unattachClassifier.text");
    }

    protected void handle(Context context, GraphicGrouper grouper) {
        // Reuses the same selection lookup as canHandle, so the element is resolved again at
        // invocation time rather than cached.
        FacilityObject teFO = getTypedElementFO(context, grouper);
        if (teFO != null) {
            ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
            TypedElementUtils.unattachClassifier(mc, teFO);
        }
    }
    
    protected boolean canHandle(Context context, GraphicGrouper grouper) {
        FacilityObject teFO = getTypedElementFO(context, grouper);
        return (teFO != null) && TypedElementUtils.hasReference(teFO);
    }

    /**
     * Same test as canHandle, so the action is offered only while a classifier is attached.
     */
    protected boolean isAvailable(Context context, GraphicGrouper grouper) {
        return canHandle(context, grouper);
    }
    
    protected void updateAction(IdeAction action, Context context, GraphicGrouper grouper) {
        FacilityObject teFO = getTypedElementFO(context, grouper);
        if (teFO != null && TypedElementUtils.hasReference(teFO)) {
            ModelerContext mc = ModelerContext.getContext(getDiagramContext(context));
            ElementDescriptor descriptor = TypedElementUtils.getTypedElementDescriptor(mc, teFO);
            // For a classifier named Order, MessageFormat puts Order wherever the pattern has {0};
            // a null argument would be rendered as the text null.
            String name = MessageFormat.format(_nameFormat, descriptor.getType());
            action.putValue(Action.NAME, name);
        }
    }

    /**
     * Returns null unless exactly one main-selection graphic carrying a SelectableTypesProvider
     * extension is selected, that graphic is an ObjectNodeShape, and its reference resolves to an
     * element in the given context; selecting two nodes or none yields null.
     */
    private FacilityObject getTypedElementFO(Context context, GraphicGrouper grouper) {
        Collection<IlvGraphic> graphics = grouper.getExtensionClassGraphics(SelectableTypesProvider.class, GraphicGrouper.GroupType.MAIN_SELECTION);
        if (graphics.size() != 1) {
            return null;
        }
        IlvGraphic graphic = graphics.iterator().next();
        if (graphic instanceof ObjectNodeShape) {
            // obtain the actual metamodel instance
            // The reference is read from the graphic itself through the static lookup.
            ElementReference teRef = ElementReferenceManager.getElementReference(graphic);
            FacilityObject teFO = (FacilityObject)teRef.get(context);
            if (teFO != null) {
                return teFO;
            }
        }
        return null;
    }
}
