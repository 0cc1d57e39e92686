/*
 * Configures decision nodes via the or-control base, passing only their metaclass.
 */
package oracle.uml.v2.activity.config;

import oracle.uml.v2.metamodel.DecisionNode;

public class DecisionControlConfig extends OrControlConfig {
    public DecisionControlConfig() {
        super(DecisionNode.ELEMENT$);
    }
}
