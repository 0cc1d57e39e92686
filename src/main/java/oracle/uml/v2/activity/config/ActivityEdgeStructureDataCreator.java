/*
 * Supplies the icon and label that the structure view shows for activity objects, with
 * ActivityEdge.SOURCE and TARGET passed to the superclass as the two relationship ends. Every
 * object gets the same icon. getLabelImpl starts from the superclass label and, when that is null
 * or empty, falls back to text chosen by the object's meta-class: a join specification value, a
 * call target's name, or a fixed word. Pin labels are then prefixed with their container's label.
 */
package oracle.uml.v2.activity.config;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.mof.config.structure.SimpleRelationshipEdgeStructureDataCreator;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.ActivityFinalNode;
import oracle.uml.v2.metamodel.CallBehaviorAction;
import oracle.uml.v2.metamodel.CallOperationAction;
import oracle.uml.v2.metamodel.DecisionNode;
import oracle.uml.v2.metamodel.FlowFinalNode;
import oracle.uml.v2.metamodel.ForkNode;
import oracle.uml.v2.metamodel.InitialNode;
import oracle.uml.v2.metamodel.JoinNode;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.MergeNode;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Pin;

public class ActivityEdgeStructureDataCreator
  extends SimpleRelationshipEdgeStructureDataCreator {
    /**
     * The two ActivityEdge properties handed to the superclass as the relationship ends.
     */
    public ActivityEdgeStructureDataCreator() {
        super(ActivityEdge.SOURCE , ActivityEdge.TARGET);
    }

    @Override
    protected Icon getIcon(FacilityObject fo) {
        // Returns the same icon whatever object is passed.
        return OracleIcons.getIcon("messageAsync.png");
    }

    @Override
    protected String getLabelImpl(Context context, FacilityObject fo) {
        String label = super.getLabelImpl(context, fo);

        // The fallbacks run only when the superclass label is null or empty. The type tests are
        // tried in order, and the first match sets the label.
        if (label == null || label.length() == 0) {
            if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)) {
                FacilityObject joinSpecFO =
                    (FacilityObject)fo.get(JoinNode.JOIN_SPEC);
                // A join node shows the string value of its join specification, when it has one.
                if (joinSpecFO != null)
                    label = (String)joinSpecFO.get(LiteralString.VALUE);
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(ForkNode.ELEMENT$)) {
                // Fork nodes read "AND". Merge and decision nodes share "OR" further down.
                label =  "AND";
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(InitialNode.ELEMENT$)) {
                label =  "Initial";
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(ActivityFinalNode.ELEMENT$)) {
                label =  "Activity Final";
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(FlowFinalNode.ELEMENT$)) {
                label =  "Flow Final";
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(Pin.ELEMENT$)) {
                label  =  "Pin";
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(CallBehaviorAction.ELEMENT$)) {
                // Call actions show the name of the called behavior or operation, when one is set.
                if (fo.get(CallBehaviorAction.BEHAVIOR) != null)
                    label =  (String)((FacilityObject)fo.get(CallBehaviorAction.BEHAVIOR)).get(NamedElement.NAME);
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(CallOperationAction.ELEMENT$)) {
                if (fo.get(CallOperationAction.OPERATION) != null)
                    label =  (String)((FacilityObject)fo.get(CallOperationAction.OPERATION)).get(NamedElement.NAME);
            }
            else if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(MergeNode.ELEMENT$) ||
                    ((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(DecisionNode.ELEMENT$))  {
                label =  "OR";
            }
        }
        
        // Runs for pins even when the superclass gave a label. It calls this method on the pin's
        // container, so a pin with no label inside an action labelled "Compute" reads
        // "Compute::Pin".
        if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(Pin.ELEMENT$)) {
            label =
                    getLabelImpl(context, (FacilityObject)fo.get(Pin.CONTAINER)) + "::" + label;
        }

        return label;
    }
}
