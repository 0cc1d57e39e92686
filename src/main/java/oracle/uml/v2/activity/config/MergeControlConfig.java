/*
 * Reuses the or-control configuration for the merge node metaclass.
 */
package oracle.uml.v2.activity.config;

import oracle.uml.v2.metamodel.MergeNode;

public class MergeControlConfig extends OrControlConfig {
    public MergeControlConfig() {
        super(MergeNode.ELEMENT$);
    }
}
