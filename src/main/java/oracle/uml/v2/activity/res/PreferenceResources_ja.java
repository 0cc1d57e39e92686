/*
 * Supplies Japanese display text for the activity-diagram preferences through Java's
 * ListResourceBundle mechanism. ResourceBundle lookup calls getContents to get the key/value
 * pairs, and the public constants repeat those same keys so callers can fetch strings without
 * retyping them. Each preference has name, description and helpId entries, and node orientation
 * also has two indexed value labels.
 */
package oracle.uml.v2.activity.res;

import java.util.ListResourceBundle;

public class PreferenceResources_ja extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it to build its
   * key lookup, so the entries are fixed once the class is loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its Japanese text. Keys are case-sensitive, so
   * NodeOrientationPref, which starts in uppercase unlike the others, must match its constants
   * exactly. A null key or value makes ListResourceBundle throw NullPointerException while
   * loading, and a repeated key keeps only its later row.
   */
  static final Object[][] contents = {
          { "showPartitionPref.name.text", "アクティビティ・パーティションの表示" },
          { "showPartitionPref.description.text", "アクティビティ・パーティション名を表示します" },
          { "showPartitionPref.helpId", "" },
          { "showStatePref.name.text", "オブジェクト状態の表示" },
          { "showStatePref.description.text", "オブジェクト状態を表示します" },
          { "showStatePref.helpId", "" },
          { "showTypePref.name.text", "オブジェクト・タイプの表示" },
          { "showTypePref.description.text", "オブジェクト・タイプを表示します" },
          { "showTypePref.helpId", "" },
          { "showOperationPref.name.text", "操作と分類子の表示" },
          { "showOperationPref.description.text", "分類子名と操作名を表示します" },
          { "showOperationPref.helpId", "" },
          { "NodeOrientationPref.name.text", "向き" },
          { "NodeOrientationPref.description.text", "ノードの向き" },
          { "NodeOrientationPref.helpId", "" },
          { "NodeOrientationPref.values.0.text", "垂直方向" },
          { "NodeOrientationPref.values.1.text", "水平方向" },
          { "showGuardPref.name.text", "ガードの表示" },
          { "showGuardPref.description.text", "ガード仕様を表示します" },
          { "showGuardPref.helpId", "" },
          { "showWeightPref.name.text", "スペース配分の表示" },
          { "showWeightPref.description.text", "スペース配分仕様を表示します" },
          { "showWeightPref.helpId", "" }

  };

  /**
   * Each constant must equal a key in the contents table; if one is renamed and the other is not,
   * getString with that constant throws MissingResourceException.
   */
  static public final String SHOWPARTITIONPREF_NAME_TEXT =
    "showPartitionPref.name.text";

  static public final String SHOWPARTITIONPREF_DESCRIPTION_TEXT =
    "showPartitionPref.description.text";

  static public final String SHOWPARTITIONPREF_HELPID =
    "showPartitionPref.helpId";

  static public final String SHOWSTATEPREF_NAME_TEXT =
    "showStatePref.name.text";

  static public final String SHOWSTATEPREF_DESCRIPTION_TEXT =
    "showStatePref.description.text";

  static public final String SHOWSTATEPREF_HELPID =
    "showStatePref.helpId";

  static public final String SHOWTYPEPREF_NAME_TEXT =
    "showTypePref.name.text";

  static public final String SHOWTYPEPREF_DESCRIPTION_TEXT =
    "showTypePref.description.text";

  static public final String SHOWTYPEPREF_HELPID =
    "showTypePref.helpId";

  static public final String SHOWOPERATIONPREF_NAME_TEXT =
    "showOperationPref.name.text";

  static public final String SHOWOPERATIONPREF_DESCRIPTION_TEXT =
    "showOperationPref.description.text";

  static public final String SHOWOPERATIONPREF_HELPID =
    "showOperationPref.helpId";

  static public final String NODEORIENTATIONPREF_NAME_TEXT =
    "NodeOrientationPref.name.text";

  static public final String NODEORIENTATIONPREF_DESCRIPTION_TEXT =
    "NodeOrientationPref.description.text";

  static public final String NODEORIENTATIONPREF_HELPID =
    "NodeOrientationPref.helpId";

  /**
   * The values.N suffix numbers the orientation choices, here 0 and 1, matching the two
   * orientation value rows in the table.
   */
  static public final String NODEORIENTATIONPREF_VALUES_0_TEXT =
    "NodeOrientationPref.values.0.text";

  static public final String NODEORIENTATIONPREF_VALUES_1_TEXT =
    "NodeOrientationPref.values.1.text";

  static public final String SHOWGUARDPREF_NAME_TEXT =
    "showGuardPref.name.text";

  static public final String SHOWGUARDPREF_DESCRIPTION_TEXT =
    "showGuardPref.description.text";

  static public final String SHOWGUARDPREF_HELPID =
    "showGuardPref.helpId";

  static public final String SHOWWEIGHTPREF_NAME_TEXT =
    "showWeightPref.name.text";

  static public final String SHOWWEIGHTPREF_DESCRIPTION_TEXT =
    "showWeightPref.description.text";

  static public final String SHOWWEIGHTPREF_HELPID =
    "showWeightPref.helpId";


}
