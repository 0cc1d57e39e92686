/*
 * Supplies the user-visible text for activity diagram editing (dialog titles, hints, labels,
 * placeholders and error messages) and static helpers that look it up through a lazily loaded,
 * cached bundle. Callers pass one of the key constants to get, res or format, and these go through
 * getBundle. getBundle resolves the bundle for the default locale on first use and keeps it in a
 * static field. The Java resource lookup then picks a locale variant such as the Japanese table,
 * falling back to this class's table for any key that variant lacks. Each key constant must equal
 * a key in the contents table character for character, or the lookup fails at run time.
 */
package oracle.uml.v2.activity.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * As a ListResourceBundle, the class hands its key/value table to the library through getContents;
 * the library reads it on the first lookup and serves later lookups from its own map.
 */
public class ModelerResource extends ListResourceBundle 
{
	/**
	 * Returns the shared bundle, loading it only on the first call. The locale used is the default
	 * one at that moment, so later changes to the default locale do not change the bundle
	 * returned.
	 */
	public static final ResourceBundle getBundle() 
	{
		if (instance == null) {
			// The base name must match this class's fully qualified name so the library finds this
			// class and its _en and _ja variants. If no bundle is found, getBundle throws
			// MissingResourceException and instance stays null.
			instance = ResourceBundle.getBundle(
					"oracle.uml.v2.activity.res.ModelerResource");
		}
		return instance;
	}

	public static String get(String key) 
	{
		// Looks the key up in the cached bundle, walking from the locale variant to this base
		// table. An unknown key throws MissingResourceException rather than returning null.
		return getBundle().getString(key);
	}
	
	/**
	 * Gives the same result as get because it only delegates, so callers can use either name.
	 */
	public static String res(String key) 
	{
		return get(key);
	}
	
	public static String format(String key, Object... arguments) 
	{
		// Uses the stored text as a MessageFormat pattern and fills {0}, {1} in order from
		// arguments; for example format(WEIGHTFORMAT_TEXT, 3) gives "weight=3" and
		// format(GUARDFORMAT_TEXT, "x > 0") gives "[x > 0]". Numbers are formatted by locale
		// rules, so 1000 becomes "1,000" under an English locale, and a single quote in a pattern
		// starts quoted text instead of printing.
		return MessageFormat.format(get(key), arguments);
	}
	
	/**
	 * Returns the static table itself, not a copy. ModelerResource_en inherits this method, so it
	 * serves the same table.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
	
	/**
	 * Each row is a key followed by its text. Keys are case-sensitive, so
	 * "ActivityShapeHintText.text" and the two PinAlreadyConnectedError keys must keep their
	 * capital first letter. Rows containing {0} or {1} are patterns meant for format, and the two
	 * pin error rows take two arguments in that order.
	 */
	static final Object[][] contents = 
		{
			{"ActivityShapeHintText.text","Create new shapes inside using the palette"},
			{"andControlJoinSpecLiteral.text","And"},
			{"controlOrientationVertical.text","&Make Vertical"},
			{"controlOrientationHorizontal.text","&Make Horizontal"},
			{"centralBufferStereotype.text","centralBuffer"},
			{"dataStoreStereotype.text","datastore"},
			{"objectNodeStereotype.text","objectNode"},
			{"noName.text","<no-name>"},
			{"noType.text","<no-type>"},
			{"noPartition.text","(No Partition)"},
			{"noState.text","[No State]"},
			{"weightFormat.text","weight={0}"},
			{"guardFormat.text","[{0}]"},
			{"callBehaviorActionSelect.dialogtitle", "Choose a Behavior"},
			{"callBehaviorActionSelect.hinttext", "Choose a Behavior to be assigned to the CallBehaviorAction"},
			{"callBehaviorActionSelect.helptag", ""},
			{"callOperationActionSelect.dialogtitle", "Choose an Operation"},
			{"callOperationActionSelect.hinttext", "Choose an Operation to be assigned to the CallOperationAction"},
			{"callOperationActionSelect.helptag", ""},	
			{"selectPinsDialog.dialogtitle", "Select Pins"},
			{"selectPinsDialog_source.hinttext", "To connect the Object Flow, you must select an unconnected output pin on the source Action."},
			{"selectPinsDialog_target.hinttext", "To connect the Object Flow, you must select an unconnected input pin on the target Action."},
			{"selectPinsDialog_both.hinttext", "To connect the Object Flow, you must select an unconnected output pin on the source Action and an unconnected input pin on the target Action."},
			{"selectPinsSourceTable.text", "Output Pins:"},
			{"selectPinsTargetTable.text", "Input Pins:"},
			{"selectPinsAdd.text", "Add Pin"},
			{"selectPinsAddInputPin.text", "Add Input Pin"},
			{"selectPinsAddOutputPin.text", "Add Output Pin"},
			{"selectPinsConnected.text", "Connected"},
			{"selectPinsNotConnected.text", "Not Connected"},
			{"selectPinsColumnName.text", "Name"},
			{"selectPinsColumnType.text", "Type"},
			{"selectPinsTypeLabel.text", "Type:"},
			{"selectPinsSourceLabel.text", "Source:"},
			{"selectPinsTargetLabel.text", "Target:"},
			{"selectPinsErrorNoPinSelected.text", "Could not connect the Object Flow because a pin was not selected."},
			{"SourcePinAlreadyConnectedError.text", "Source output pin of {0} is already connected to target {1}."},
			{"TargetPinAlreadyConnectedError.text", "Target input pin of {0} is already connected to source {1}."},
			{"Error.dialogtitle", "Error"}
		}; 
	
	/**
	 * There is one key constant per table row, so callers name keys without repeating string
	 * literals. A row added here but not to the Japanese table still works there, because the
	 * Japanese lookup falls back to this text.
	 */
	public static final String ACTIVITYSHAPEHINTTEXT_TEXT = "ActivityShapeHintText.text";
	public static final String ANDCONTROLJOINSPECLITERAL_TEXT = "andControlJoinSpecLiteral.text";
	public static final String CONTROLORIENTATIONVERTICAL_TEXT = "controlOrientationVertical.text";
	public static final String CONTROLORIENTATIONHORIZONTAL_TEXT = "controlOrientationHorizontal.text";
	public static final String CENTRALBUFFERSTEREOTYPE_TEXT = "centralBufferStereotype.text";
	public static final String DATASTORESTEREOTYPE_TEXT = "dataStoreStereotype.text";
	public static final String OBJECTNODESTEREOTYPE_TEXT = "objectNodeStereotype.text";
	public static final String NONAME_TEXT = "noName.text";
	public static final String NOTYPE_TEXT = "noType.text";
	public static final String NOPARTITION_TEXT = "noPartition.text";
	public static final String NOSTATE_TEXT = "noState.text";
	public static final String WEIGHTFORMAT_TEXT = "weightFormat.text";
	public static final String GUARDFORMAT_TEXT = "guardFormat.text";
	
	public static final String CALLBEHAVIORACTIONSELECT_DIALOGTITLE = "callBehaviorActionSelect.dialogtitle";
	public static final String CALLBEHAVIORACTIONSELECT_HINTTEXT = "callBehaviorActionSelect.hinttext";
	public static final String CALLBEHAVIORACTIONSELECT_HELPTAG = "callBehaviorActionSelect.helptag";
	
	public static final String CALLOPERATIONACTIONSELECT_DIALOGTITLE = "callOperationActionSelect.dialogtitle";
	public static final String CALLOPERATIONACTIONSELECT_HINTTEXT = "callOperationActionSelect.hinttext";
	public static final String CALLOPERATIONACTIONSELECT_HELPTAG = "callOperationActionSelect.helptag";
	
	public static final String SELECTPINSDIALOG_DIALOGTITLE = "selectPinsDialog.dialogtitle";
	public static final String SELECTPINSDIALOG_SOURCE_HINTTEXT = "selectPinsDialog_source.hinttext";
	public static final String SELECTPINSDIALOG_TARGET_HINTTEXT = "selectPinsDialog_target.hinttext";
	public static final String SELECTPINSDIALOG_BOTH_HINTTEXT = "selectPinsDialog_both.hinttext";

	public static final String SELECTPINSSOURCETABLE_TEXT = "selectPinsSourceTable.text";
	public static final String SELECTPINSTARGETTABLE_TEXT = "selectPinsTargetTable.text";

	public static final String SELECTPINSADD_TEXT = "selectPinsAdd.text";
	public static final String SELECTPINSADDINPUTPIN_TEXT = "selectPinsAddInputPin.text";
	public static final String SELECTPINSADDOUTPUTPIN_TEXT = "selectPinsAddOutputPin.text";
	public static final String SELECTPINSCONNECTED_TEXT = "selectPinsConnected.text";
	public static final String SELECTPINSNOTCONNECTED_TEXT = "selectPinsNotConnected.text";
	public static final String SELECTPINSCOLUMNNAME_TEXT = "selectPinsColumnName.text";
	public static final String SELECTPINSCOLUMNTYPE_TEXT = "selectPinsColumnType.text";
	public static final String SELECTPINSTYPELABEL_TEXT = "selectPinsTypeLabel.text";
	public static final String SELECTPINSSOURCELABEL_TEXT = "selectPinsSourceLabel.text";
	public static final String SELECTPINSTARGETLABEL_TEXT = "selectPinsTargetLabel.text";
	public static final String SELECTPINSERRORNOPINSELECTED_TEXT = "selectPinsErrorNoPinSelected.text";


	public static final String SOURCEPINALREADYCONNECTEDERROR_TEXT = "SourcePinAlreadyConnectedError.text";
	public static final String TARGETPINALREADYCONNECTEDERROR_TEXT = "TargetPinAlreadyConnectedError.text";
  
  public static final String ERROR_DIALOGTITLE = "Error.dialogtitle";
  
	/**
	 * Set lazily by getBundle and then reused for every lookup; nothing in this class resets it.
	 */
	private static ResourceBundle instance;
	
}
