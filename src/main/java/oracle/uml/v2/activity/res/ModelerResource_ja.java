/*
 * Supplies Japanese text for the same keys as ModelerResource, and the resource lookup chooses it
 * when the default locale is Japanese. Because it extends ListResourceBundle directly, it has none
 * of the static helpers. Callers still go through ModelerResource.get or format, which return
 * these strings once the bundle resolves to this variant. Any key absent here falls back to the
 * base table, which is the parent in the lookup chain. The key constants repeat those of the base
 * class and must stay identical to the table's keys.
 */
package oracle.uml.v2.activity.res;

import java.util.ListResourceBundle;

/**
 * This is not a subclass of ModelerResource, so its getContents never yields the base table; only
 * the library's lookup chain links the two.
 */
public class ModelerResource_ja extends ListResourceBundle 
{
	/**
	 * Returns the Japanese table to ListResourceBundle, which builds its lookup map from it on
	 * first use.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * Keys match the base table exactly and only the values differ. Stereotype names, the And
	 * literal and the guard pattern stay untranslated, and the pattern rows keep their {0} and {1}
	 * placeholders. So format(GUARDFORMAT_TEXT, "x") yields "[x]" in both locales, while
	 * format(WEIGHTFORMAT_TEXT, 2) yields "重み=2" here. A misspelled key in this table raises no
	 * error; lookups of the real key silently return the base text instead.
	 */
	static final Object[][] contents = 
		{
			{"ActivityShapeHintText.text","パレットを使用して新規図形を内部に作成します"},
			{"andControlJoinSpecLiteral.text","And"},
			{"controlOrientationVertical.text","垂直に作成(&M)"},
			{"controlOrientationHorizontal.text","水平に作成(&M)"},
			{"centralBufferStereotype.text","centralBuffer"},
			{"dataStoreStereotype.text","datastore"},
			{"objectNodeStereotype.text","objectNode"},
			{"noName.text","<名前なし>"},
			{"noType.text","<タイプなし>"},
			{"noPartition.text","(パーティションなし)"},
			{"noState.text","[状態なし]"},
			{"weightFormat.text","重み={0}"},
			{"guardFormat.text","[{0}]"},
			{"callBehaviorActionSelect.dialogtitle", "動作の選択"},
			{"callBehaviorActionSelect.hinttext", "CallBehaviorActionに割り当てる動作を選択します"},
			{"callBehaviorActionSelect.helptag", ""},
			{"callOperationActionSelect.dialogtitle", "操作の選択"},
			{"callOperationActionSelect.hinttext", "CallOperationActionに割り当てる操作を選択します"},
			{"callOperationActionSelect.helptag", ""},	
			{"selectPinsDialog.dialogtitle", "ピンの選択"},
			{"selectPinsDialog_source.hinttext", "オブジェクト・フローを接続するには、ソース・アクション上で未接続の出力ピンを選択する必要があります。"},
			{"selectPinsDialog_target.hinttext", "オブジェクト・フローを接続するには、ターゲット・アクション上で未接続の入力ピンを選択する必要があります。"},
			{"selectPinsDialog_both.hinttext", "オブジェクト・フローを接続するには、ソース・アクション上で未接続の出力ピン、ターゲット・アクション上で未接続の入力ピンを選択する必要があります。"},
			{"selectPinsSourceTable.text", "出力ピン:"},
			{"selectPinsTargetTable.text", "入力ピン:"},
			{"selectPinsAdd.text", "ピンの追加"},
			{"selectPinsAddInputPin.text", "入力ピンの追加"},
			{"selectPinsAddOutputPin.text", "出力ピンの追加"},
			{"selectPinsConnected.text", "接続済"},
			{"selectPinsNotConnected.text", "未接続"},
			{"selectPinsColumnName.text", "名前"},
			{"selectPinsColumnType.text", "タイプ"},
			{"selectPinsTypeLabel.text", "タイプ:"},
			{"selectPinsSourceLabel.text", "ソース:"},
			{"selectPinsTargetLabel.text", "ターゲット:"},
			{"selectPinsErrorNoPinSelected.text", "ピンが選択されていなかったためオブジェクト・プローを接続できませんでした。"},	
			{"SourcePinAlreadyConnectedError.text", "{0}のソース出力ピンがすでにターゲット{1}に接続されています。"},
			{"TargetPinAlreadyConnectedError.text", "{0}のターゲット入力ピンがすでにソース{1}に接続されています。"},
			{"Error.dialogtitle", "エラー"}
		}; 
	
	/**
	 * These duplicate the base class constants with identical values, so either set can be passed
	 * to ModelerResource.get. Changing one set without the other would make them point at
	 * different rows.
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
}
