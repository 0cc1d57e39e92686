/*
 * Configures central buffer nodes as object nodes. The base object-node config receives the
 * central-buffer metaclass and name seed, and initConfig adds a preferences provider with the
 * central-buffer settings key and an empty preference-type list.
 */
package oracle.uml.v2.activity.config;

import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.CentralBufferNode;

public class CentralBufferConfig
  extends AbstractObjectNodeConfig {

  public CentralBufferConfig() {
    super(CentralBufferNode.ELEMENT$, ActivityNameSeeds.CENTRALBUFFER.getSeed());
  }

  @Override
  protected void initConfig() {
    super.initConfig();

    // Define preferences provider
    putExtension(PreferencesProvider.class,
      new DefaultPreferencesProvider(ActivityPreferences.UML_CENTRALBUFFER_SETTINGS_KEY,
        ActivityPreferences.UML_CENTRALBUFFER_PREFERENCES, new PreferenceType[]{}));
  }
}
