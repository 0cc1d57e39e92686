/*
 * Supplies Japanese display text for an activity-diagram modeler extension as a standard Java list
 * resource bundle, keyed by dotted or upper-case string keys. The two-column contents table maps
 * each key to its localized text, and getContents hands that table to the ListResourceBundle
 * machinery, which builds its lookup map from it when the bundle is first queried. The public
 * String constants repeat the keys so callers can look up text through a named field instead of a
 * literal. A key and its constant agree only by matching text, so renaming one side without the
 * other makes that lookup miss here.
 */
package oracle.uml.v2.activity.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle pick this class for a Japanese locale. Keys
 * not found here are resolved through the usual parent-bundle chain. getString throws
 * MissingResourceException only when no bundle in that chain has the key.
 */
public class ExtensionResources_ja extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs a lookup, not once per getString, and
     * builds its key-to-value map from the returned rows. Changes made to the array after that map
     * is built are therefore not reflected in lookups.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair of String key then display value. When the base class loads
     * the rows, a null key or null value raises NullPointerException. A repeated key is put into
     * the lookup map twice, so the later row wins. The rows are grouped as extension identity,
     * diagram name and description, preference labels, palette labels, and finally generic
     * diagram-annotation palette entries under the dif prefix. A value may embed \n line breaks,
     * as the diagram description does, and the receiving UI renders them as it chooses.
     */
    static final Object[][] contents = {
        { "EXTENSION_NAME", "UML v2アクティビティ・モデラー" },
        { "EXTENSION_OWNER", "Oracle" },
        { "EXTENSION_DESCRIPTION", "JDeveloper用Unified Modeling Language v2アクティビティ・モデラー" },
        { "uml.activity_diagram.basename", "Activity Diagram"},
        { "uml.activity_diagram.name", "アクティビティ図"},
        { "uml.activity_diagram.description", "アクティビティ図の作成ダイアログを開いて、新規ダイアグラムの名前とパッケージを定義します。アクティビティ図を使用して、アクティビティ、フローおよび状態を視覚的に作成します。\n\nこのオプションを有効にするには、アプリケーション・ナビゲータでプロジェクトまたはプロジェクト内のファイルを選択する必要があります。"},
        { "uml.activity_preference_group.name", "アクティビティ"},
        { "uml.activity_preference_item.name", "アクティビティ"},
        { "uml.activityNode_preference_item.name", "アクティビティ"},
        { "uml.action_preference_item.name", "アクション"},
        { "uml.controlFlow_preference_item.name", "制御フロー"},
        { "uml.objectFlow_preference_item.name", "オブジェクト・フロー" },
        { "uml.centralBufferNode_preference_item.name", "中央バッファ" },
        { "uml.dataStoreNode_preference_item.name", "データ・ストア" },
        { "uml.objectNode_preference_item.name", "オブジェクト・ノード" },        
        { "uml.callbehavioraction_preference_item.name", "コール動作アクション"},
        { "uml.calloperationaction_preference_item.name", "コール操作アクション"},
        { "uml.andControlNode_preference_item.name", "AND分岐/結合"},
        { "uml.initialNode_preference_item.name", "初期ノード"},
        { "uml.activityFinalNode_preference_item.name", "アクティビティ最終ノード"},
        { "uml.flowFinalNode_preference_item.name", "フロー終了ノード"},
        { "uml.orControlNode_preference_item.name", "マージ/決定ノード"},

        { "uml.palette.activityPalettePage.shortLabel", "アクティビティ"},
        { "uml.palette.components.shortLabel", "コンポーネント"},
        { "uml.palette.annotations.shortLabel", "ダイアグラムの注釈"},
        { "uml.palette.activity.shortLabel", "アクティビティ"},
        { "uml.palette.activity.longLabel", "アクティビティ・ノードの作成"},
        { "uml.palette.action.shortLabel", "アクション"},
        { "uml.palette.action.longLabel", "アクション・ノードの作成"},
        { "uml.palette.objectNode.shortLabel", "オブジェクト・ノード" },
        { "uml.palette.objectNode.longLabel", "オブジェクト・ノードの作成" },
        { "uml.palette.callbehavioraction.shortLabel", "コール動作アクション"},
        { "uml.palette.callbehavioraction.longLabel", "CallBehaviorActionノードの作成"},
        { "uml.palette.calloperationaction.shortLabel", "コール操作アクション"},
        { "uml.palette.calloperationaction.longLabel", "CallOperationActionノードの作成"},
        { "uml.palette.centralBufferNode.shortLabel", "中央バッファ" },
        { "uml.palette.centralBufferNode.longLabel", "中央バッファ・オブジェクト・ノードの作成" },
        { "uml.palette.dataStoreNode.shortLabel", "データ・ストア" },
        { "uml.palette.dataStoreNode.longLabel", "データ・ストア・オブジェクト・ノードの作成" },        
        { "uml.palette.andNode.shortLabel", "AND分岐/結合"},
        { "uml.palette.andNode.longLabel", "フローでAND分岐または結合を定義"},
        { "uml.palette.orNode.shortLabel", "ORマージ/決定"},
        { "uml.palette.orNode.longLabel", "フローでORマージまたは決定を定義"},
        { "uml.palette.initialNode.shortLabel", "初期ノード"},
        { "uml.palette.initialNode.longLabel", "初期ノードの作成"},
        { "uml.palette.activityFinalNode.shortLabel", "アクティビティ最終ノード"},
        { "uml.palette.activityFinalNode.longLabel", "アクティビティ最終ノードの作成"},
        { "uml.palette.flowFinalNode.shortLabel", "フロー終了ノード"},
        { "uml.palette.flowFinalNode.longLabel", "フロー終了ノードの作成"},
        { "uml.palette.controlFlow.shortLabel", "制御フロー"},
        { "uml.palette.controlFlow.longLabel", "アクションと状態の間に制御トークン・フローを作成します。"},
        { "uml.palette.objectFlow.shortLabel", "オブジェクト・フロー"},
        { "uml.palette.objectFlow.longLabel", "オブジェクト・ノード間にデータ・フローを作成します。"},
        { "dif.palette.note.shortLabel", "ノート" },
        { "dif.palette.note.longLabel", "ダイアグラムに注釈を付けます" },
        { "dif.palette.urllink.shortLabel", "リンク" },
        { "dif.palette.urllink.longLabel", "別のダイアグラムまたはURLにリンクします" },
        { "dif.palette.attachment.shortLabel", "添付" },
        { "dif.palette.attachment.longLabel", "ノートを他の要素に添付します" },
        { "dif.palette.group.shortLabel", "グループ" },
        { "dif.palette.group.longLabel", "コンテナ内の他の要素をグループ化します" },
    };

    /**
     * Extension identity keys are stored in upper case with no dots, unlike every other key here.
     * Each constant's text must equal the first column of a row in contents. For example,
     * EXTENSION_NAME resolves to the first row.
     */
    public static final String EXTENSION_NAME =
        "EXTENSION_NAME";
    public static final String EXTENSION_OWNER =
        "EXTENSION_OWNER";
    public static final String EXTENSION_DESCRIPTION =
        "EXTENSION_DESCRIPTION";

    /**
     * Three keys for the diagram type. BASENAME maps to a value kept in English in this table,
     * while NAME and DESCRIPTION map to Japanese text. Code that needs a name for a new diagram
     * and code that shows the diagram type to the user may therefore get different languages from
     * this bundle.
     */
    public static final String UML_ACTIVITY_DIAGRAM_BASENAME =
        "uml.activity_diagram.basename";
    public static final String UML_ACTIVITY_DIAGRAM_NAME =
        "uml.activity_diagram.name";
    public static final String UML_ACTIVITY_DIAGRAM_DESCRIPTION =
        "uml.activity_diagram.description";
                                                            
    /**
     * Preference keys follow the pattern uml.<element>_preference_item.name, with one group key
     * heading them. For example, UML_ACTION_PREFERENCE_ITEM_NAME yields the key
     * uml.action_preference_item.name, which contents maps to its Japanese label. Activity,
     * activityNode and the group name are three separate keys even though their values in this
     * table are the same word. Giving one of them new text does not change the other two.
     */
    public static final String UML_ACTIVITY_PREFERENCE_GROUP_NAME = 
        "uml.activity_preference_group.name";
    public static final String UML_ACTIVITY_PREFERENCE_ITEM_NAME =
        "uml.activity_preference_item.name";
    public static final String UML_ACTIVITYNODE_PREFERENCE_ITEM_NAME =
        "uml.activityNode_preference_item.name";    
    public static final String UML_ACTION_PREFERENCE_ITEM_NAME = 
        "uml.action_preference_item.name";
    public static final String UML_CONTROLFLOW_PREFERENCE_ITEM_NAME =
        "uml.controlFlow_preference_item.name";                       
    public static final String UML_OBJECTFLOW_PREFERENCE_ITEM_NAME =
        "uml.objectFlow_preference_item.name";    
    public static final String UML_CENTRALBUFFERNODE_PREFERENCE_ITEM_NAME =
        "uml.centralBufferNode_preference_item.name";   
    public static final String UML_DATASTORENODE_PREFERENCE_ITEM_NAME =
        "uml.dataStoreNode_preference_item.name";   
    public static final String UML_OBJECTNODE_PREFERENCE_ITEM_NAME =
        "uml.objectNode_preference_item.name";         
    public static final String UML_CALLBEHAVIORACTION_PREFERENCE_ITEM_NAME =
        "uml.callbehavioraction_preference_item.name";       
    public static final String UML_CALLOPERATIONACTION_PREFERENCE_ITEM_NAME =
        "uml.calloperationaction_preference_item.name"; 
    public static final String UML_ANDCONTROLNODE_PREFERENCE_ITEM_NAME =
        "uml.andControlNode_preference_item.name";  
    public static final String UML_INITIALNODE_PREFERENCE_ITEM_NAME =
        "uml.initialNode_preference_item.name";
    public static final String UML_ACTIVITYFINALNODE_PREFERENCE_ITEM_NAME =
        "uml.activityFinalNode_preference_item.name";
    public static final String UML_FLOWFINALNODE_PREFERENCE_ITEM_NAME =
        "uml.flowFinalNode_preference_item.name";
    public static final String UML_ORCONTROLNODE_PREFERENCE_ITEM_NAME =
        "uml.orControlNode_preference_item.name";        
        
    /**
     * Palette keys follow uml.palette.<element>.shortLabel and .longLabel. The short form is the
     * tool or page name, and the long form is a one-line description of what the tool creates. The
     * activity palette page, components and annotations entries have only a short label, since
     * contents defines no long form for them.
     */
    public static final String UML_PALETTE_ACTIVITYPALETTEPAGE_SHORTLABEL = 
        "uml.palette.activityPalettePage.shortLabel";
    public static final String UML_PALETTE_COMPONENTS_SHORTLABEL = 
      "uml.palette.components.shortLabel";
    public static final String UML_PALETTE_ANNOTATIONS_SHORTLABEL = 
      "uml.palette.annotations.shortLabel";  
    public static final String UML_PALETTE_ACTIVITY_SHORTLABEL = 
      "uml.palette.activity.shortLabel";  
    public static final String UML_PALETTE_ACTIVITY_LONGLABEL = 
      "uml.palette.activity.longLabel";  
    public static final String UML_PALETTE_ACTION_SHORTLABEL =
      "uml.palette.action.shortLabel";    
    public static final String UML_PALETTE_ACTION_LONGLABEL = 
      "uml.palette.action.longLabel"; 
    public static final String UML_PALETTE_OBJECTNODE_SHORTLABEL =
      "uml.palette.objectNode.shortLabel";    
    public static final String UML_PALETTE_OBJECTNODE_LONGLABEL = 
      "uml.palette.objectNode.longLabel"; 
    public static final String UML_PALETTE_CALLBEHAVIORACTION_SHORTLABEL =
      "uml.palette.callbehavioraction.shortLabel";    
    public static final String UML_PALETTE_CALLBEHAVIORACTION_LONGLABEL = 
      "uml.palette.callbehavioraction.longLabel"; 
    public static final String UML_PALETTE_CALLOPERATIONACTION_SHORTLABEL =
      "uml.palette.calloperationaction.shortLabel";    
    public static final String UML_PALETTE_CALLOPERATIONACTION_LONGLABEL = 
      "uml.palette.calloperationaction.longLabel";   
    public static final String UML_PALETTE_CENTRALBUFFERNODE_SHORTLABEL = 
      "uml.palette.centralBufferNode.shortLabel";  
    public static final String UML_PALETTE_CENTRALBUFFERNODE_LONGLABEL = 
      "uml.palette.centralBufferNode.longLabel";   
    public static final String UML_PALETTE_DATASTORENODE_SHORTLABEL = 
      "uml.palette.dataStoreNode.shortLabel";  
    public static final String UML_PALETTE_DATASTORENODE_LONGLABEL = 
      "uml.palette.dataStoreNode.longLabel";           
    /**
     * The AND and OR node pairs use keys andNode and orNode. Their preference counterparts use
     * andControlNode and orControlNode, so a constant from one family cannot be substituted for
     * the other.
     */
    public static final String UML_PALETTE_ANDNODE_SHORTLABEL =
        "uml.palette.andNode.shortLabel";
    public static final String UML_PALETTE_ANDNODE_LONGLABEL = 
        "uml.palette.andNode.longLabel";
    public static final String UML_PALETTE_ORNODE_SHORTLABEL =
        "uml.palette.orNode.shortLabel";
    public static final String UML_PALETTE_ORNODE_LONGLABEL = 
        "uml.palette.orNode.longLabel";
    public static final String UML_PALETTE_INITIALNODE_SHORTLABEL =
        "uml.palette.initialNode.shortLabel";
    public static final String UML_PALETTE_INITIALNODE_LONGLABEL = 
        "uml.palette.initialNode.longLabel";
    public static final String UML_PALETTE_ACTIVITYFINALNODE_SHORTLABEL =
        "uml.palette.activityFinalNode.shortLabel";
    public static final String UML_PALETTE_ACTIVITYFINALNODE_LONGLABEL = 
        "uml.palette.activityFinalNode.longLabel";
    public static final String UML_PALETTE_FLOWFINALNODE_SHORTLABEL =
        "uml.palette.flowFinalNode.shortLabel";
    public static final String UML_PALETTE_FLOWFINALNODE_LONGLABEL = 
        "uml.palette.flowFinalNode.longLabel";          
    /**
     * The flow tools' long labels are full sentences ending in a Japanese full stop. The node
     * tools' long labels are noun phrases with no stop, so new entries should follow whichever
     * style matches their group.
     */
    public static final String UML_PALETTE_CONTROLFLOW_SHORTLABEL =
      "uml.palette.controlFlow.shortLabel";   
    public static final String UML_PALETTE_CONTROLFLOW_LONGLABEL = 
      "uml.palette.controlFlow.longLabel";
    public static final String UML_PALETTE_OBJECTFLOW_SHORTLABEL =
      "uml.palette.objectFlow.shortLabel";   
    public static final String UML_PALETTE_OBJECTFLOW_LONGLABEL = 
      "uml.palette.objectFlow.longLabel";      
    /**
     * Generic diagram tools use the dif.palette prefix instead of uml.palette. They are declared
     * on one line each, but like every other constant they must match a row in contents exactly.
     * For example, DIF_PALETTE_GROUP_LONGLABEL resolves to the last row of the table.
     */
    public static final String DIF_PALETTE_NOTE_SHORTLABEL = "dif.palette.note.shortLabel";
    public static final String DIF_PALETTE_NOTE_LONGLABEL = "dif.palette.note.longLabel";
    public static final String DIF_PALETTE_URLLINK_SHORTLABEL = "dif.palette.urllink.shortLabel";    
    public static final String DIF_PALETTE_URLLINK_LONGLABEL = "dif.palette.urllink.longLabel";
    public static final String DIF_PALETTE_ATTACHMENT_SHORTLABEL = "dif.palette.attachment.shortLabel";
    public static final String DIF_PALETTE_ATTACHMENT_LONGLABEL = "dif.palette.attachment.longLabel";
    public static final String DIF_PALETTE_GROUP_SHORTLABEL = "dif.palette.group.shortLabel"; 
    public static final String DIF_PALETTE_GROUP_LONGLABEL = "dif.palette.group.longLabel";      
}
