/*
 * English bundle that inherits every key and value from ActionResources unchanged.
 */
package oracle.uml.v2.activity.res;

public class ActionResources_en extends ActionResources {}
