/*
 * Names an English variant that serves the inherited preference table unchanged.
 */
package oracle.uml.v2.activity.res;

public class PreferenceResources_en extends PreferenceResources {

}
