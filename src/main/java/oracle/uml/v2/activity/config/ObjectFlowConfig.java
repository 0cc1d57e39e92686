/*
 * Configures object flow edges. The constructor hands the shared activity edge configuration the
 * object flow metaclass, activity nodes as the allowed source and target types, and the object
 * flow name seed. initConfig then adds a preferences provider keyed to the object flow settings.
 */
package oracle.uml.v2.activity.config;

import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.ObjectFlow;

/**
 * Object flow edge configuration. 
 */
public class ObjectFlowConfig extends AbstractActivityEdgeConfig {
    /**
     * Constructor. 
     */
    public ObjectFlowConfig() {
        super(ObjectFlow.ELEMENT$, ActivityNode.ELEMENT$, ActivityNode.ELEMENT$, ActivityNameSeeds.OBJECTFLOW.getSeed());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        // Runs after super.initConfig so that the inherited extensions are registered first. The
        // provider is built with an empty array of preference types.
        putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(ActivityPreferences.UML_OBJECTFLOW_SETTINGS_KEY,
                                                                               ActivityPreferences.UML_OBJECTFLOW_PREFERENCES,
                                                                               new PreferenceType[0]));
    }
}
