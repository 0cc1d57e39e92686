/*
 * Configures data store nodes as object nodes by passing the data-store metaclass and name seed to
 * the base config. initConfig registers a preferences provider keyed by the data-store settings,
 * with no preference types.
 */
package oracle.uml.v2.activity.config;

import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.DataStoreNode;

public class DataStoreConfig
  extends AbstractObjectNodeConfig {

  public DataStoreConfig() {
    super(DataStoreNode.ELEMENT$, ActivityNameSeeds.DATASTORE.getSeed());
  }

  @Override
  protected void initConfig() {
    super.initConfig();

    // Define preferences provider
    putExtension(PreferencesProvider.class,
      new DefaultPreferencesProvider(ActivityPreferences.UML_DATASTORE_SETTINGS_KEY,
        ActivityPreferences.UML_DATASTORE_PREFERENCES, new PreferenceType[]{}));
  }
}
