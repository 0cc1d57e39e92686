/*
 * Mediates an activity's diagram shape as a classifier. getName returns the element name, or its
 * qualified name when the first shape is expanded and the SHOW_PACKAGE preference is true, and
 * "<no-name>" when there is no name. The nested entries are the activity's nodes that
 * ActivityModelUtils does not report as hidden. Both updateGraphic overloads reset the frame title
 * and lay out the shape for seven event kinds. The ElementReference overload sets the error icon
 * and the Object overload clears the icon. Attributes and operations are read through UMLClass
 * properties, and an activity is never abstract.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.PreferenceConstants;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.SVGCachedIcon;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.mof.model.FacilityObject;
import oracle.mof.naming.Builder;
import oracle.mof.naming.QualifiedNameBuilder;
import oracle.uml.v2.activity.graphic.ActivityShape;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.UMLClass;
import oracle.uml.v2.modeler.mediator.ClassifierMediator;

public class ActivityMediator
  extends ClassifierMediator {
    public ActivityMediator(ModelerConfig config, String[] comparts) {
        super(config, comparts);
    }

    @Override
    protected String getName(ModelerContext context, Object element) {
        FacilityObject fo = (FacilityObject)element;
        String name = (String)fo.get(NamedElement.NAME);

        ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
        // Without a reference there are no graphics to inspect, so the plain name is used.
        ElementReference ref = erf.createFromElement(element);
        if (ref != null) {
            ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);
            Collection<IlvGraphic> graphics = erm.getGraphics(ref);
            if (!graphics.isEmpty()) {
                // Only the first graphic for the reference is checked, and it must be an
                // ActivityShape.
                ActivityShape activityShape = (ActivityShape)graphics.iterator().next();
                if (Presentation.EXPANDED.equals(activityShape.getPresentation())) {
                    PreferencesProvider pp =
                        getConfig().getExtension(PreferencesProvider.class);
                    if (pp != null) {
                        PreferenceStore preferenceSettings =
                            pp.getPreferenceStore(activityShape);
                        // The qualified name needs the preference both present and true. An absent
                        // value keeps the plain name.
                        if (preferenceSettings.hasPreferenceValue(ActivityPreferences.SHOW_PACKAGE) &&
                            (Boolean)preferenceSettings.getPreferenceValue(ActivityPreferences.SHOW_PACKAGE)) {
                            Builder nameBuilder = new QualifiedNameBuilder();
                            name = nameBuilder.getName(fo);
                        }
                    }
                }
            }
        }

        // A null name becomes "<no-name>". An empty string is returned unchanged.
        return name != null?name:"<no-name>";
    }

    @Override
    protected List<? extends FacilityObject>
    fetchNestedClassifiers(FacilityObject o) {
        // Builds a new list, so the activity's own node list is not changed. Order is kept: nodes
        // [A, hidden B, C] give [A, C].
        List<? extends FacilityObject> nodes =
            (List<? extends FacilityObject>)o.get(Activity.NODE);
        ArrayList<FacilityObject> visibleNodes =
            new ArrayList<FacilityObject>(nodes.size());
        for (FacilityObject node : nodes) {
            if (!ActivityModelUtils.isHidden(node)) {
                visibleNodes.add(node);
            }
        }
        return visibleNodes;
    }

    @Override
    protected void updateGraphic(ModelerContext context,
                                 MediationEvent event,
                                 IlvGraphic graphic,
                                 ElementReference ref) throws Exception {
        super.updateGraphic(context,event,graphic,ref);
        // Only these event kinds refresh the title. Any other kind gets just the superclass
        // update.
        if (ModelerGraphicBridge.DIF_LOAD == event.getKind() ||
            ModelerGraphicBridge.DIAGRAM_ADD == event.getKind() ||
            ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind() ||
            MediationManager.SEMANTIC_UPDATE == event.getKind() ||
            MediationManager.SEMANTIC_CREATE == event.getKind() ||
            MediationManager.SEMANTIC_ER_CHANGE == event.getKind() ||
            PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
            ActivityShape as = (ActivityShape)graphic;
            TitledManagerFrame frame = as.getTitledManagerFrame();
            String name = getName(context,ref);
            frame.setTitle(name);
            frame.setIcon(SVGCachedIcon.getErrorIconURL());
            // The shape is invalidated and laid out again so the new title and icon are measured.
            as.invalidate();
            as.doLayout();
        }
    }

    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event,
                                 IlvGraphic graphic, Object element) throws Exception {
        super.updateGraphic(context, event, graphic, element);
        if (ModelerGraphicBridge.DIF_LOAD == event.getKind() ||
            ModelerGraphicBridge.DIAGRAM_ADD == event.getKind() ||
            ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE == event.getKind() ||
            MediationManager.SEMANTIC_UPDATE == event.getKind() ||
            MediationManager.SEMANTIC_CREATE == event.getKind() ||
            MediationManager.SEMANTIC_ER_CHANGE == event.getKind() ||
            PreferenceConstants.PREFERENCE_CHANGE == event.getKind()) {
            ActivityShape as = (ActivityShape)graphic;
            TitledManagerFrame frame = as.getTitledManagerFrame();
            String name = getName(context, element);
            frame.setTitle(name);
            // This overload removes the title icon rather than setting one.
            frame.setIcon(null);
            as.invalidate();
            as.doLayout();
        }
    }

    @Override
    protected List<? extends FacilityObject> fetchAttributes(FacilityObject o) {
        // Attributes come from the UMLClass OWNED_ATTRIBUTE property of the activity.
        return (List<? extends FacilityObject>)o.get(UMLClass.OWNED_ATTRIBUTE);
    }

    @Override
    protected List<? extends FacilityObject> fetchOperations(FacilityObject o) {
        // Operations come from the UMLClass OWNED_OPERATION property.
        return (List<? extends FacilityObject>)o.get(UMLClass.OWNED_OPERATION);
    }

    @Override
    protected boolean isAbstract(FacilityObject o) {
        // Activities are never shown as abstract.
        return false;
    }
}
