package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.net.URL;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.MGPropertyUpdater;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.undo.IconHeaderUndoableStep;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.features.ElementDescriptor;
import oracle.uml.v2.activity.features.TypedElementUtils;
import oracle.uml.v2.activity.graphic.ObjectNodeShape;
import oracle.uml.v2.activity.preference.ActivityPreferences;

/**
 * Applies activity display preferences to object node shapes and refreshes their header icon. The
 * constructor pairs four preferences with sub-shape names by position and hands both arrays to the
 * base updater. updateProperties first runs the base update. If the shape has a header, it takes
 * the icon from the node's typed element descriptor, overrides it with the error icon when the
 * graphic failed to resolve, and records the change as an undoable step when a transaction is
 * open.
 */
public class ObjectNodePropertyUpdater extends MGPropertyUpdater {

    public ObjectNodePropertyUpdater(ModelerConfig modelerConfig) {
        // The two arrays are matched by index, so they must keep the same length and order: state
        // with OBJECT_STATE, type with OBJECT_TYPE, stereotype with "stereotype", partition with
        // "package".
        super(modelerConfig,
              new PreferenceDefinition[] { // list of preferences
                  ActivityPreferences.SHOW_STATE,
                  ActivityPreferences.SHOW_TYPE,
                  ActivityPreferences.SHOW_STEREOTYPE,
                  ActivityPreferences.SHOW_PARTITION,
              },
              new String[] { // shape names
                  ObjectNodeShape.OBJECT_STATE,
                  ObjectNodeShape.OBJECT_TYPE,
                  "stereotype",
                  "package",
              });
    }

    /**
     * Overridden to also update the header icon.
     * 
     */
    @Override
    public void updateProperties(IlvGraphic graphic) {
        super.updateProperties(graphic);

        IlvGraphicBag bag = (IlvGraphicBag)graphic;
        IconHeader header = (IconHeader)bag.getObject("header");
        if (header != null) {
            // The icon stays null if the graphic has no element reference or the reference does
            // not resolve; the header then receives a null icon.
            URL icon = null;
            ModelerContext modelerContext = ModelerContext.getContext(graphic);
            ElementReference objNodeRef = ElementReferenceManager.getElementReference(graphic);
            if (objNodeRef != null) {
                FacilityObject objNodeFO = (FacilityObject)objNodeRef.get(modelerContext.getIdeContext());
                if (objNodeFO != null) {
                    ElementDescriptor descriptor =
                        TypedElementUtils.getTypedElementDescriptor(modelerContext, objNodeFO);
                    icon = descriptor.getIconURL();
                }
            }
            
            // This check comes after the descriptor lookup, so the error icon replaces any
            // descriptor icon on a graphic in the ERROR state.
            if (graphic instanceof ResolvableGraphic
                && ((ResolvableGraphic)graphic).getResolutionState() == ResolvableGraphic.State.ERROR) {
                icon = SVGCachedIcon.getErrorIconURL();
            }
            
            ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(graphic);
            UndoableStep undoStep = null;
            // Outside an open transaction the icon changes without an undo record. Inside one, the
            // undo state is captured before setIcon and the redo state after it, so both sides of
            // the change are stored.
            if (usm != null && usm.hasTransaction()) {
                undoStep = new IconHeaderUndoableStep((IlvGraphic)header);
                undoStep.storeUndoState();
                usm.addUndoableStep(undoStep);
            }
            header.setIcon(icon);
            if (undoStep != null) {
                undoStep.storeRedoState();
            }
        }
    }

}
