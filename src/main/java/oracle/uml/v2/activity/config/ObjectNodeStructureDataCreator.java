/*
 * Builds tree labels and the tree icon for object nodes. The label is the descriptor name,
 * followed by ":" and the type when a type is known, then the in-state list in brackets when it is
 * not empty. For example, name "order", type "Order" and state text "Paid" give
 * "order:Order[Paid]".
 */
package oracle.uml.v2.activity.config;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.mof.config.structure.FacilityObjectStructureDataCreator;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.edit.ObjectStateNameBuilder;
import oracle.uml.v2.activity.features.ElementDescriptor;
import oracle.uml.v2.activity.features.TypedElementUtils;

public class ObjectNodeStructureDataCreator
    extends FacilityObjectStructureDataCreator {
    protected static final ObjectStateNameBuilder _stateListBuilder =
        new ObjectStateNameBuilder();

    /**
    *
    * @param context   current context
    * @param teFO current tree element
    * @return label for the nodes
    */
    protected String getLabel(Context context, FacilityObject teFO) {

        String label = "";
        // The descriptor is looked up with a null modeler context, because only the tree element
        // is available here.
        ElementDescriptor descriptor =
            TypedElementUtils.getTypedElementDescriptor(null, teFO);

        label = descriptor.getName();
        if (descriptor.getType() != null) {
            label += ":" + descriptor.getType();
        }
        String stateList = _stateListBuilder.getText(teFO);
        // With no states nothing is appended, so unlike the diagram label no placeholder appears.
        if (stateList.length() > 0) {
            label += "[" + stateList + "]";
        }
        return label;
    }
    /**
    *
    * @param fo current tree element
    * @return icon for the objectnode.
    */
    protected Icon getIcon(FacilityObject fo) {
        return OracleIcons.getIcon("object.png");
    }
}
