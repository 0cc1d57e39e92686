/*
 * Registers default preference groups for the activity diagram and each of its element and flow
 * kinds, pairing every settings key with its preferences definition in ActivityPreferences. All
 * fourteen registrations run in the constructor, so the defaults are in place as soon as an
 * instance is created.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.bmprefs.group.LegacyGroupDefaultsInitializer;

public class ActivityDefaultsInitializer extends LegacyGroupDefaultsInitializer {
    /**
     * Supporting a new element kind means adding a matching key and preferences pair here, both
     * defined in ActivityPreferences.
     */
    public ActivityDefaultsInitializer() {
        register(ActivityPreferences.UML_ACTIVITY_DIAGRAM_SETTINGS_KEY,
                 ActivityPreferences.UML_ACTIVITY_DIAGRAM_PREFERENCES);
        register(ActivityPreferences.UML_ACTIVITY_SETTINGS_KEY, 
                 ActivityPreferences.UML_ACTIVITY_PREFERENCES);
        register(ActivityPreferences.UML_ACTION_SETTINGS_KEY, 
                 ActivityPreferences.UML_ACTION_PREFERENCES);
        register(ActivityPreferences.UML_AND_CONTROLNODE_SETTINGS_KEY, 
                 ActivityPreferences.UML_AND_CONTROLNODE_PREFERENCES);
        register(ActivityPreferences.UML_CALLBEHAVIOR_ACTION_SETTINGS_KEY, 
                 ActivityPreferences.UML_CALLBEHAVIOR_ACTION_PREFERENCES);
        register(ActivityPreferences.UML_CALLOPERATION_ACTION_SETTINGS_KEY, 
                 ActivityPreferences.UML_CALLOPERATION_ACTION_PREFERENCES);
        register(ActivityPreferences.UML_CENTRALBUFFER_SETTINGS_KEY, 
                 ActivityPreferences.UML_CENTRALBUFFER_PREFERENCES);
        register(ActivityPreferences.UML_DATASTORE_SETTINGS_KEY, 
                 ActivityPreferences.UML_DATASTORE_PREFERENCES);
        // Control flows and object flows, the edge kinds, are registered under their own keys next
        // to the node kinds.
        register(ActivityPreferences.UML_CONTROLFLOW_SETTINGS_KEY, 
                 ActivityPreferences.UML_CONTROLFLOW_PREFERENCES);
        register(ActivityPreferences.UML_OBJECTFLOW_SETTINGS_KEY, 
                 ActivityPreferences.UML_OBJECTFLOW_PREFERENCES);
        register(ActivityPreferences.UML_INITIALNODE_SETTINGS_KEY, 
                 ActivityPreferences.UML_INITIALNODE_PREFERENCES);
        register(ActivityPreferences.UML_ACTIVITYFINALNODE_SETTINGS_KEY, 
                 ActivityPreferences.UML_ACTIVITYFINALNODE_PREFERENCES);
        register(ActivityPreferences.UML_FLOWFINALNODE_SETTINGS_KEY, 
                 ActivityPreferences.UML_FLOWFINALNODE_PREFERENCES);
        register(ActivityPreferences.UML_ORCONTROLNODE_SETTINGS_KEY, 
                 ActivityPreferences.UML_ORCONTROLNODE_PREFERENCES);
    }
}
