/*
 * Supplies display names, descriptions and help ids for the activity diagram's display
 * preferences, with the same static lookup helpers as ModelerResource. Callers pass a key constant
 * to get, res or format, which go through getBundle. getBundle resolves the bundle for the default
 * locale once and caches it in its own static field, separate from ModelerResource's cache. Each
 * preference contributes a name, a description and a help id row, and the orientation preference
 * also adds indexed value labels.
 */
package oracle.uml.v2.activity.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class PreferenceResources extends ListResourceBundle 
{
	/**
	 * Loads the bundle only on the first call and afterwards returns that same bundle, regardless
	 * of later default-locale changes. A missing bundle makes getBundle throw
	 * MissingResourceException.
	 */
	public static final ResourceBundle getBundle() 
	{
		if (instance == null) {
			instance = ResourceBundle.getBundle(
					"oracle.uml.v2.activity.res.PreferenceResources");
		}
		return instance;
	}

	public static String get(String key) 
	{
		// Throws MissingResourceException for a key absent from every bundle in the chain; it
		// never returns null.
		return getBundle().getString(key);
	}
	
	public static String res(String key) 
	{
		return get(key);
	}
	
	public static String format(String key, Object... arguments) 
	{
		// Fills {0}-style placeholders with MessageFormat. No row in this table has one, so the
		// text comes back as stored, apart from MessageFormat's special handling of single quotes.
		return MessageFormat.format(get(key), arguments);
	}
	
	public Object[][] getContents() 
	{
		// Returns the static table itself, which PreferenceResources_en inherits unchanged.
		return contents;
	}
	
	/**
	 * Keys are case-sensitive, and the orientation rows start with a capital N unlike the others.
	 * The trailing comma after the last row is legal in a Java array initializer and adds no row.
	 */
	static final Object[][] contents = 
		{
			{"showPartitionPref.name.text","Show Activity Partition"},
			{"showPartitionPref.description.text","Display the activity partition name"},
			{"showPartitionPref.helpId",""},
			{"showStatePref.name.text","Show Object State"},
			{"showStatePref.description.text","Display the object state"},
			{"showStatePref.helpId",""},
			{"showTypePref.name.text","Show Object Type"},
			{"showTypePref.description.text","Display the object type"},
			{"showTypePref.helpId",""},
			{"showOperationPref.name.text","Show Operation and Classifier"},
			{"showOperationPref.description.text","Display the Classifier and Operation names"},
			{"showOperationPref.helpId",""},
			{"NodeOrientationPref.name.text","Orientation"},
			{"NodeOrientationPref.description.text","Orientation of the node"},
			{"NodeOrientationPref.helpId",""},
			{"NodeOrientationPref.values.0.text","Vertical"},
			{"NodeOrientationPref.values.1.text","Horizontal"},
			{"showGuardPref.name.text","Show Guard"},
			{"showGuardPref.description.text","Display the guard specification"},
			{"showGuardPref.helpId",""},
			{"showWeightPref.name.text","Show Weight"},
			{"showWeightPref.description.text","Display the weight specification"},
			{"showWeightPref.helpId",""},
		}; 
	
	public static final String SHOWPARTITIONPREF_NAME_TEXT = "showPartitionPref.name.text";
	public static final String SHOWPARTITIONPREF_DESCRIPTION_TEXT = "showPartitionPref.description.text";
	public static final String SHOWPARTITIONPREF_HELPID = "showPartitionPref.helpId";
	public static final String SHOWSTATEPREF_NAME_TEXT = "showStatePref.name.text";
	public static final String SHOWSTATEPREF_DESCRIPTION_TEXT = "showStatePref.description.text";
	public static final String SHOWSTATEPREF_HELPID = "showStatePref.helpId";
	public static final String SHOWTYPEPREF_NAME_TEXT = "showTypePref.name.text";
	public static final String SHOWTYPEPREF_DESCRIPTION_TEXT = "showTypePref.description.text";
	public static final String SHOWTYPEPREF_HELPID = "showTypePref.helpId";
	public static final String SHOWOPERATIONPREF_NAME_TEXT = "showOperationPref.name.text";
	public static final String SHOWOPERATIONPREF_DESCRIPTION_TEXT = "showOperationPref.description.text";
	public static final String SHOWOPERATIONPREF_HELPID = "showOperationPref.helpId";
	public static final String NODEORIENTATIONPREF_NAME_TEXT = "NodeOrientationPref.name.text";
	public static final String NODEORIENTATIONPREF_DESCRIPTION_TEXT = "NodeOrientationPref.description.text";
	public static final String NODEORIENTATIONPREF_HELPID = "NodeOrientationPref.helpId";
	/**
	 * These labels are indexed by position, with 0 for Vertical and 1 for Horizontal, matching the
	 * values rows in the table.
	 */
	public static final String NODEORIENTATIONPREF_VALUES_0_TEXT = "NodeOrientationPref.values.0.text";
	public static final String NODEORIENTATIONPREF_VALUES_1_TEXT = "NodeOrientationPref.values.1.text";
	public static final String SHOWGUARDPREF_NAME_TEXT = "showGuardPref.name.text";
	public static final String SHOWGUARDPREF_DESCRIPTION_TEXT = "showGuardPref.description.text";
	public static final String SHOWGUARDPREF_HELPID = "showGuardPref.helpId";
	public static final String SHOWWEIGHTPREF_NAME_TEXT = "showWeightPref.name.text";
	public static final String SHOWWEIGHTPREF_DESCRIPTION_TEXT = "showWeightPref.description.text";
	public static final String SHOWWEIGHTPREF_HELPID = "showWeightPref.helpId";
  
	/**
	 * A cache separate from ModelerResource's, set once by getBundle and then reused.
	 */
	private static ResourceBundle instance;
	
}
