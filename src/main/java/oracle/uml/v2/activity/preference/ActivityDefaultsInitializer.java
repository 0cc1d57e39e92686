package oracle.uml.v2.activity.preference;

import oracle.modeler.bmprefs.group.LegacyGroupDefaultsInitializer;

/**
 * Registers the legacy default preference set for the activity diagram and for each activity
 * element kind. Each key string appears once and is paired with exactly one set.
 */
public class ActivityDefaultsInitializer extends LegacyGroupDefaultsInitializer {
    public ActivityDefaultsInitializer() {
        register("activity_diagram",
                 ActivityPreferences.UML_ACTIVITY_DIAGRAM_PREFERENCES);
        register("uml-activity", 
                 ActivityPreferences.UML_ACTIVITY_PREFERENCES);
        register("uml-action", 
                 ActivityPreferences.UML_ACTION_PREFERENCES);
        register("uml-andControlNode", 
                 ActivityPreferences.UML_AND_CONTROLNODE_PREFERENCES);
        register("uml-callBehaviorAction", 
                 ActivityPreferences.UML_CALLBEHAVIOR_ACTION_PREFERENCES);
        register("uml-callOperationAction", 
                 ActivityPreferences.UML_CALLOPERATION_ACTION_PREFERENCES);
        register("uml-centralBufferNode", 
                 ActivityPreferences.UML_CENTRALBUFFER_PREFERENCES);
        register("uml-dataStoreNode", 
                 ActivityPreferences.UML_DATASTORE_PREFERENCES);
        register("uml-controlFlow", 
                 ActivityPreferences.UML_CONTROLFLOW_PREFERENCES);
        register("uml-objectFlow", 
                 ActivityPreferences.UML_OBJECTFLOW_PREFERENCES);
        register("uml-initialNode", 
                 ActivityPreferences.UML_INITIALNODE_PREFERENCES);
        register("uml-activityFinalNode", 
                 ActivityPreferences.UML_ACTIVITYFINALNODE_PREFERENCES);
        register("uml-flowFinalNode", 
                 ActivityPreferences.UML_FLOWFINALNODE_PREFERENCES);
        register("uml-orControlNode", 
                 ActivityPreferences.UML_ORCONTROLNODE_PREFERENCES);
    }
}
