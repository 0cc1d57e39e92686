// Stand-in of the modeler: a restriction on the values of one preference.
package oracle.modeler.preference;

public interface PreferenceType {}
