package oracle.uml.v2.activity.config;

import oracle.uml.v2.metamodel.ForkNode;

public class ForkControlConfig extends AndControlConfig {
    public ForkControlConfig() {
        super(ForkNode.ELEMENT$);
    }
}
