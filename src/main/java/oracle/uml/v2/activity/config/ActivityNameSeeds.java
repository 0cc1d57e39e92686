package oracle.uml.v2.activity.config;

/**
 * Enumeration of all names of model elements of activity model.
 */
public enum ActivityNameSeeds {
    
    /**
     * Name of an activity.
     */
    ACTIVITY("Activity"), //$NON-NLS-1$
    /**
     * Name of an action.
     */
    ACTION("Action"), //$NON-NLS-1$
    /**
     * Name of a CentralBuffer.
     */
    CENTRALBUFFER("CentralBuffer"), //$NON-NLS-1$
    /**
     * Name of a DataStore.
     */
    DATASTORE("DataStore"), //$NON-NLS-1$
    /**
     * Name of an ObjectNode.
     */
    OBJECTNODE("ObjectNode"), //$NON-NLS-1$
    /**
     * Name of an AndNode.
     */
    ANDNODE("AndNode"), //$NON-NLS-1$
    /**
     * Name of an OrNode.
     */
    ORNODE("OrNode"), //$NON-NLS-1$
    /**
     * Name of an FlowFinalNode.
     */
    FLOWFINALNODE("FlowFinalNode"), //$NON-NLS-1$
    /**
     * Name of an ActivityFinalNode.
     */
    ACTIVITYFINALNODE("ActivityFinalNode"), //$NON-NLS-1$
    /**
     * Name of an InitialNode.
     */
    INITIALNODE("InitialNode"), //$NON-NLS-1$
    /**
     * Name of an ControlFlow.
     */
    CONTROLFLOW("ControlFlow"), //$NON-NLS-1$
    /**
     * Name of an ObjectFlow.
     */
    OBJECTFLOW("ObjectFlow"); //$NON-NLS-1$
    
    /**
     * The name seed.
     */
    private String _nameSeed;
    
    /**
     * Creates the enumeration instance
     * 
     * @param nameSeed
     *            the name seed to use.
     */
    private ActivityNameSeeds(String nameSeed) {
        // Seeds are fixed, untranslated strings. ActivityModelUtils passes the ANDNODE, ORNODE,
        // CONTROLFLOW and OBJECTFLOW seeds to UniqueNameCreator as bases for generated names.
        this._nameSeed = nameSeed;
    }

    /**
     * Returns the name seed.
     * 
     * @return the name seed.
     */
    public String getSeed() {
        return _nameSeed;
    }

    @Override
    public String toString() {
        // The constant shows as its seed, for example "AndNode" rather than "ANDNODE".
        return getSeed();
    }
}
