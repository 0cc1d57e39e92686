/*
 * Supplies the join node configuration on top of the and-control configuration and replaces its
 * structure data creator. Tree labels start with the element's name, or "AND" when the name is
 * null or empty. Then, if the element is a join node that has a join spec, the spec's string value
 * follows in parentheses. The tree icon is always the join node image.
 */
package oracle.uml.v2.activity.config;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mof.config.structure.FacilityObjectStructureDataCreator;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.JoinNode;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;

public class JoinControlConfig extends AndControlConfig {
    public JoinControlConfig() {
        super(JoinNode.ELEMENT$);
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new FacilityObjectStructureDataCreator() {
            @Override
            protected String getLabelImpl(Context context, FacilityObject fo) {
                StringBuilder nameBuilder = new StringBuilder();

                // Usual case: Has a name
                String name = (String)fo.get(NamedElement.NAME);

                // A null and an empty name are treated alike, so an unnamed join node is still
                // listed as "AND".
                if (name == null || name.isEmpty()) {
                    name = "AND";
                }

                nameBuilder.append(name);

                // The spec is read only when the metaclass passes isTypeOf for JoinNode. For
                // example, an unnamed join with spec value "a and b" is labelled "AND (a and b)",
                // and a node named "sync" with no spec is labelled just "sync".
                if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(JoinNode.ELEMENT$)) {
                    // add {join spec}
                    FacilityObject joinSpecFO = (FacilityObject)fo.get(JoinNode.JOIN_SPEC);
                    // The join spec is optional; without one the name stands alone.
                    if (joinSpecFO != null) {
                        nameBuilder.append(" (");
                        nameBuilder.append((String)joinSpecFO.get(LiteralString.VALUE));
                        nameBuilder.append(")");
                    }
                }

                return nameBuilder.toString();
            }

            protected Icon getIcon(FacilityObject fo) {
                return OracleIcons.getIcon("joinNode.png");
            }
        };
    }

}
