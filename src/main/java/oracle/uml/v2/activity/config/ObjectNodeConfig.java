/*
 * Configures plain object nodes. The constructor passes the object node metaclass and its name
 * seed to the shared object node configuration. initConfig then adds a preferences provider built
 * from the object node settings key and preferences, with no preference types.
 */
package oracle.uml.v2.activity.config;

import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.ObjectNode;

/**
 * Object node configuration.
 */
public class ObjectNodeConfig extends AbstractObjectNodeConfig {
    /**
     * Constructor.
     */
    public ObjectNodeConfig() {
        super(ObjectNode.ELEMENT$, ActivityNameSeeds.OBJECTNODE.getSeed());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initConfig() {
        // The inherited setup runs first, and only then is the object node preferences provider
        // added.
        super.initConfig();
        putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(ActivityPreferences.UML_OBJECTNODE_SETTINGS_KEY,
                                                                               ActivityPreferences.UML_OBJECTNODE_PREFERENCES,
                                                                               new PreferenceType[0]));
    }
}
