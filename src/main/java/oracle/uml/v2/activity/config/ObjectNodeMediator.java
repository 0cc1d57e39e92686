/*
 * Keeps object node shapes in step with their model elements. Each update runs the base update
 * first and then fills the shape's type, partition and state labels. The update can start from the
 * element itself or from a reference that resolves to it. The shape is then laid out, and interest
 * is registered so that semantic updates, diagram additions and parent changes trigger later
 * updates. The interest navigator and the placeholder and stereotype texts are set up once in the
 * constructor; getName and getStereotype supply the name and the kind-specific stereotype text.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.util.ResourceBundle;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mof.mediation.FacilityObjectInterestNavigator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.uml.config.BaseMediator;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.edit.ActivityPartitionNameBuilder;
import oracle.uml.v2.activity.edit.ObjectStateNameBuilder;
import oracle.uml.v2.activity.graphic.ObjectNodeShape;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.CentralBufferNode;
import oracle.uml.v2.metamodel.DataStoreNode;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectNode;

public class ObjectNodeMediator extends BaseMediator {
    /**
     * Shared by every instance; getPackage uses it to turn the node's partitions into text.
     */
    protected static final ActivityPartitionNameBuilder _partBuilder       =
        new ActivityPartitionNameBuilder();
    /**
     * Shared by every instance; getStateList uses it to turn the node's in-states into text.
     */
    protected static final ObjectStateNameBuilder _stateListBuilder =
        new ObjectStateNameBuilder();

    /** A convenience object to identify semantic children when listening for semantic change events. */
    protected final FacilityObjectInterestNavigator _interest;

    public ObjectNodeMediator(ModelerConfig mgc) {
        super(mgc);
        _interest = new FacilityObjectInterestNavigator();
        // The two chains mirror each other, one starting from SOURCE and one from TARGET, so edges
        // attached to the node at either end are covered.
        _interest.add(false, ActivityEdge.SOURCE, true).add(true, ActivityEdge.TARGET, false);
        _interest.add(false, ActivityEdge.TARGET, true).add(true, ActivityEdge.SOURCE, false);
        // The type and state labels follow the node's type and states.
        _interest.add(true, ObjectNode.TYPE, true);
        _interest.add(true, ObjectNode.IN_STATE, true);
        // The bundle must hold all six keys read below, because ResourceBundle.getString throws
        // MissingResourceException for a missing key.
        ResourceBundle res = BundleLoader.getBundle("oracle.uml.v2.activity.res.ModelerResource");

        _noNameText = res.getString("noName.text");
        _noPartitionText = res.getString("noPartition.text");
        _noStateText = res.getString("noState.text");
        _centralBufferText = res.getString("centralBufferStereotype.text");
        _dataStoreText = res.getString("dataStoreStereotype.text");
        _objectNodeText = res.getString("objectNodeStereotype.text");
    }

    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
            Object element) throws Exception {
        // The base update runs before the object node labels are filled.
        super.updateGraphic(context, event, graphic, element);
        updateObjectNodeGraphic(context, event, graphic, element);
    }

    // Variant taking an element reference; the object node graphic is updated only if the reference resolves.
    @Override
    protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
                                 ElementReference ref) throws Exception {
        super.updateGraphic(context, event, graphic, ref);
        // resolve the referenced element
        Object element = ref.get(context.getIdeContext());
        // may not be resolved
        if (element != null) {
          // When the reference does not resolve, only the base update has run; the labels keep
          // their old text and no interest is registered.
          updateObjectNodeGraphic(context, event, graphic, element);
        }
    }

    private void updateObjectNodeGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic, Object element) {
        // The graphic must be an ObjectNodeShape, otherwise the cast throws ClassCastException.
        // Each label sub-shape is optional, and a missing one is simply not updated.
        ObjectNodeShape shape = (ObjectNodeShape) graphic;
        FacilityObject fo = (FacilityObject)element;
        SingleLineText attachedClassifierShape = (SingleLineText)shape.getObject(ObjectNodeShape.OBJECT_TYPE);
    
        if (attachedClassifierShape != null) {
            // Build the string from :<attachedClassifierName>
            String typeLabel = ":";

            // For example, a node typed by a classifier named Order gets ":Order", and an untyped
            // node gets just ":".
            FacilityObject type = (FacilityObject)fo.get(ObjectNode.TYPE);
      
            if (type != null) {
                typeLabel = typeLabel + (String)type.get(NamedElement.NAME);
            }

            attachedClassifierShape.setLabel(typeLabel);
        }
        // The "package" key is the same sub-shape name that the property updater pairs with the
        // partition preference.
        SingleLineText packageShape = (SingleLineText)shape.getObject("package");
    
        if (packageShape != null) {
            packageShape.setLabel(getPackage(context, element));
        }
        
        SingleLineText stateShape = (SingleLineText)shape.getObject(ObjectNodeShape.OBJECT_STATE);
    
        if (stateShape != null) {
            // With no states the placeholder text is shown, not an empty label.
            stateShape.setLabel(getStateList(context, element));
        }
        // Now do the layout
        shape.doLayout();

        // If the shape has been added to a diagram, then we need to make sure that we listen to 
        // changes to the model object.
        _interest.register(fo, context, MediationManager.SEMANTIC_UPDATE, new MediationEventKind[] {
                    ModelerGraphicBridge.DIAGRAM_ADD, ModelerGraphicBridge.GRAPHIC_PARENT_CHANGE });

    }

    /**
     * For example, builder text "Paid" becomes "[Paid]", and an empty builder result yields the
     * no-state placeholder.
     */
    private String getStateList(ModelerContext context, Object element) {
        FacilityObject fo = (FacilityObject)element;
        String stateList = _stateListBuilder.getText(fo);
    
        if (stateList.length() > 0) {
            return "[" + stateList + "]";
        }
    
        return _noStateText;
    }


    /**
     * For example, builder text "Sales" becomes "(Sales)", and an element in no partition gets the
     * no-partition placeholder.
     */
    protected String getPackage(ModelerContext context, Object element) {
        FacilityObject fo = (FacilityObject)element;
        String partList = _partBuilder.getText(fo);
    
        if (partList.length() > 0) {
            return "(" + partList + ")";
        }
    
        return _noPartitionText;
    }

    /**
     * Tests run from the most specific UML kind to the most general: a data store node is a kind
     * of central buffer node, which is a kind of object node. An element that matches none of them
     * gets an empty stereotype.
     */
    protected String getStereotype(ModelerContext context, Object element) {
        String stereoType = "";
        FacilityObject fo = (FacilityObject)element;
                
        if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(DataStoreNode.ELEMENT$)) {
            stereoType = _dataStoreText;
        } else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(CentralBufferNode.ELEMENT$)) {
            stereoType = _centralBufferText;
        } else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(ObjectNode.ELEMENT$)) {
            stereoType = _objectNodeText;
        }
    
        return stereoType;
    }

    protected String getName(ModelerContext context, Object element) {
        FacilityObject fo = (FacilityObject)element;
        String name = (String)fo.get(NamedElement.NAME);
        // Only a null name is replaced by the placeholder; an empty name is returned unchanged.
        return name != null ? name : _noNameText;
    }
    // Texts loaded from the resource bundle
    private String _centralBufferText;
    private String _dataStoreText;
    private String _objectNodeText;
    private String _noNameText;
    private String _noPartitionText;
    private String _noStateText;

    /**
     * Not supported; there is nothing to attach.
     * @param context the modeler context
     * @param parentGraphic the parent graphic
     * @param graphic the graphic
     */
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic, IlvGraphic graphic) {
        throw new UnsupportedOperationException();
    }
    
}
