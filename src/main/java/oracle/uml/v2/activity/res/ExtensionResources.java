/*
 * Supplies the activity modeler's user-visible English texts as a list-based resource bundle,
 * together with static helpers that look them up. getBundle loads the bundle by its base name once
 * and caches it in a shared static field. get, res and format all read through that cached bundle,
 * so callers never handle a ResourceBundle directly. getContents hands the key/value table to the
 * ListResourceBundle machinery, which builds its key map from it. The string constants at the end
 * repeat the keys of that table so callers can name a key without typing a literal.
 */
package oracle.uml.v2.activity.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Base bundle for its own name. When the default locale asks for it, the lookup in getBundle may
 * return a locale subclass such as ExtensionResources_en instead, which inherits these contents.
 */
public class ExtensionResources extends ListResourceBundle
{
  /**
   * Cached bundle shared by all the static helpers. It stays null until the first getBundle call
   * succeeds.
   */
  private static ResourceBundle s_instance = null;
  /**
   * Loads the bundle lazily, using the default locale in effect at the first call. Later calls
   * return the same instance even if the default locale changes afterwards. If the bundle cannot
   * be found, ResourceBundle.getBundle throws MissingResourceException and s_instance stays null,
   * so the next call tries the lookup again.
   */
  public static final ResourceBundle getBundle() 
  {
      if (s_instance == null)
          s_instance = ResourceBundle.getBundle("oracle.uml.v2.activity.res.ExtensionResources");
      return s_instance;
  }
  
  /**
   * Returns the text stored under key. ResourceBundle.getString throws MissingResourceException
   * when no bundle in the chain has the key, and NullPointerException for a null key, so a key
   * constant that drifts from its row in contents fails here at run time.
   */
  public static String get(String key) { return getBundle().getString(key); }
  /**
   * Alias of get, with the same result and the same exceptions.
   */
  public static String res(String key) { return get(key); }
  /**
   * Treats the looked-up text as a MessageFormat pattern and fills placeholders in argument order.
   * For example, a pattern "Open {0}" with the argument "Main" gives "Open Main". None of the
   * texts in contents has braces or apostrophes, so format returns them unchanged. A text added
   * for use here must double any single quote, because MessageFormat reads a lone quote as the
   * start of quoted text and drops it.
   */
  public static String format(String key, Object ... args) { return MessageFormat.format(get(key), args); }  
  
  /**
   * ListResourceBundle reads this table to build its key lookup. The method returns the shared
   * static array itself rather than a copy.
   */
  public Object[][] getContents()  
  { 
    return contents;  
  }  
  
  /**
   * Each row is a pair of key and displayed text. ListResourceBundle requires both to be non-null.
   * The description entry is joined from several literals and uses a blank line, two newline
   * characters, to split its two paragraphs for display.
   */
  static final Object[][] contents = {
    { "EXTENSION_NAME", "UML v2 Activity Modeler" },
    { "EXTENSION_OWNER", "Oracle" },
    { "EXTENSION_DESCRIPTION", "Unified Modeling Language v2 Activity Modeler for JDeveloper" },
    { "uml.activity_diagram.basename", "Activity Diagram" },
    { "uml.activity_diagram.name", "Activity Diagram" },
    { "uml.activity_diagram.description", 
          "Opens the Create Activity Diagram dialog, in which " + 
          "you define the name and package for a new diagram. Use activity diagrams " +
          "to visually create activities, flows and states.\n\n" + 
          "To enable this option, you must select a project or a " +
          "file within a project in the Application Navigator."},
    { "uml.activity_preference_group.name", "Activity" },
    { "uml.activity_preference_item.name", "Activity" },
    { "uml.activityNode_preference_item.name", "Activity" },
    { "uml.action_preference_item.name", "Action" },
    { "uml.controlFlow_preference_item.name", "Control Flow" },
    { "uml.objectFlow_preference_item.name", "Object Flow" },  
    { "uml.centralBufferNode_preference_item.name", "Central Buffer" },
    { "uml.dataStoreNode_preference_item.name", "Data Store" },
    { "uml.objectNode_preference_item.name", "Object Node" },
    { "uml.callbehavioraction_preference_item.name", "Call Behavior Action" },
    { "uml.calloperationaction_preference_item.name", "Call Operation Action" },   
    { "uml.andControlNode_preference_item.name", "And Fork/Join" },  
    { "uml.initialNode_preference_item.name", "Initial Node" },
    { "uml.activityFinalNode_preference_item.name", "Activity Final Node" },
    { "uml.flowFinalNode_preference_item.name", "Flow Final Node" },  
    { "uml.orControlNode_preference_item.name", "Merge/Decision Node" }, 
    { "uml.palette.activityPalettePage.shortLabel", "Activity" },  
    { "uml.palette.components.shortLabel", "Components" },
    { "uml.palette.annotations.shortLabel", "Diagram Annotations" },
    { "uml.palette.activity.shortLabel", "Activity" },
    { "uml.palette.activity.longLabel", "Creates an Activity node" },    
    { "uml.palette.action.shortLabel", "Action" },
    { "uml.palette.action.longLabel", "Creates an Action node" },    
    { "uml.palette.objectNode.shortLabel", "Object Node" },
    { "uml.palette.objectNode.longLabel", "Creates an object node" },     
    { "uml.palette.callbehavioraction.shortLabel", "Call Behavior Action" },
    { "uml.palette.callbehavioraction.longLabel", "Creates a CallBehaviorAction node" },     
    { "uml.palette.calloperationaction.shortLabel", "Call Operation Action" },
    { "uml.palette.calloperationaction.longLabel", "Creates a CallOperationAction node" },     
    { "uml.palette.centralBufferNode.shortLabel", "Central Buffer" },
    { "uml.palette.centralBufferNode.longLabel", "Creates a Central Buffer object node" }, 
    { "uml.palette.dataStoreNode.shortLabel", "Data Store" },
    { "uml.palette.dataStoreNode.longLabel", "Creates a Data Store object node" }, 
    { "uml.palette.andNode.shortLabel", "And Fork/Join" },
    { "uml.palette.andNode.longLabel", "Defines an AND fork or join in a flow" },
    { "uml.palette.orNode.shortLabel", "Or Merge/Decision" },
    { "uml.palette.orNode.longLabel", "Defines an OR merge or decision in a flow" },
    { "uml.palette.initialNode.shortLabel", "Initial node" },
    { "uml.palette.initialNode.longLabel", "Creates an Initial node" },     
    { "uml.palette.activityFinalNode.shortLabel", "Activity Final node" },
    { "uml.palette.activityFinalNode.longLabel", "Creates an Activity Final node" },  
    { "uml.palette.flowFinalNode.shortLabel", "Flow Final node" },
    { "uml.palette.flowFinalNode.longLabel", "Creates a Flow Final node" },  
    { "uml.palette.controlFlow.shortLabel", "Control Flow" },
    { "uml.palette.controlFlow.longLabel", "Creates a control token flow between actions and states." },    
    { "uml.palette.objectFlow.shortLabel", "Object Flow" },
    { "uml.palette.objectFlow.longLabel", "Creates a data flow between object nodes." },    
    { "dif.palette.note.shortLabel", "Note" },
    { "dif.palette.note.longLabel", "Annotates the diagram" },  
    { "dif.palette.urllink.shortLabel", "Link" },
    { "dif.palette.urllink.longLabel", "Links to another diagram or URL" },  
    { "dif.palette.attachment.shortLabel", "Attachment" },
    { "dif.palette.attachment.longLabel", "Attaches notes to other elements" },  
    { "dif.palette.group.shortLabel", "Group" },
    { "dif.palette.group.longLabel", "Groups other elements within container" }
  };  
  
  /**
   * The constants from here on repeat the keys of contents one for one. Renaming a key means
   * changing both the row and its constant, or get throws for that key.
   */
  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String EXTENSION_DESCRIPTION = "EXTENSION_DESCRIPTION";
  /**
   * The basename and name keys hold the same text but stay separate keys, so either can be changed
   * without affecting the other.
   */
  public static final String UML_ACTIVITY_DIAGRAM_BASENAME = "uml.activity_diagram.basename";
  public static final String UML_ACTIVITY_DIAGRAM_NAME = "uml.activity_diagram.name";
  public static final String UML_ACTIVITY_DIAGRAM_DESCRIPTION = "uml.activity_diagram.description";
  /**
   * Preference keys. The group, activity item and activityNode item keys all map to the text
   * "Activity", so these entries cannot be told apart by their text alone.
   */
  public static final String UML_ACTIVITY_PREFERENCE_GROUP_NAME = "uml.activity_preference_group.name";
  public static final String UML_ACTIVITY_PREFERENCE_ITEM_NAME = "uml.activity_preference_item.name";
  public static final String UML_ACTIVITYNODE_PREFERENCE_ITEM_NAME = "uml.activityNode_preference_item.name";
  public static final String UML_ACTION_PREFERENCE_ITEM_NAME = "uml.action_preference_item.name";
  public static final String UML_CONTROLFLOW_PREFERENCE_ITEM_NAME = "uml.controlFlow_preference_item.name";
  public static final String UML_OBJECTFLOW_PREFERENCE_ITEM_NAME = "uml.objectFlow_preference_item.name";
  public static final String UML_CENTRALBUFFERNODE_PREFERENCE_ITEM_NAME = "uml.centralBufferNode_preference_item.name";
  public static final String UML_DATASTORENODE_PREFERENCE_ITEM_NAME = "uml.dataStoreNode_preference_item.name";
  public static final String UML_OBJECTNODE_PREFERENCE_ITEM_NAME = "uml.objectNode_preference_item.name";
  public static final String UML_CALLBEHAVIORACTION_PREFERENCE_ITEM_NAME = "uml.callbehavioraction_preference_item.name";
  public static final String UML_CALLOPERATIONACTION_PREFERENCE_ITEM_NAME = "uml.calloperationaction_preference_item.name";
  public static final String UML_ANDCONTROLNODE_PREFERENCE_ITEM_NAME = "uml.andControlNode_preference_item.name";
  public static final String UML_INITIALNODE_PREFERENCE_ITEM_NAME = "uml.initialNode_preference_item.name";
  public static final String UML_ACTIVITYFINALNODE_PREFERENCE_ITEM_NAME = "uml.activityFinalNode_preference_item.name";
  public static final String UML_FLOWFINALNODE_PREFERENCE_ITEM_NAME = "uml.flowFinalNode_preference_item.name";
  public static final String UML_ORCONTROLNODE_PREFERENCE_ITEM_NAME = "uml.orControlNode_preference_item.name";
  /**
   * Palette keys come in shortLabel and longLabel pairs per tool. Only the page and section labels
   * (activityPalettePage, components, annotations) have a short label alone.
   */
  public static final String UML_PALETTE_ACTIVITYPALETTEPAGE_SHORTLABEL = "uml.palette.activityPalettePage.shortLabel";
  public static final String UML_PALETTE_COMPONENTS_SHORTLABEL = "uml.palette.components.shortLabel";
  public static final String UML_PALETTE_ANNOTATIONS_SHORTLABEL = "uml.palette.annotations.shortLabel";
  public static final String UML_PALETTE_ACTIVITY_SHORTLABEL = "uml.palette.activity.shortLabel";
  public static final String UML_PALETTE_ACTIVITY_LONGLABEL = "uml.palette.activity.longLabel";
  public static final String UML_PALETTE_ACTION_SHORTLABEL = "uml.palette.action.shortLabel";
  public static final String UML_PALETTE_ACTION_LONGLABEL = "uml.palette.action.longLabel";
  public static final String UML_PALETTE_OBJECTNODE_SHORTLABEL = "uml.palette.objectNode.shortLabel";
  public static final String UML_PALETTE_OBJECTNODE_LONGLABEL = "uml.palette.objectNode.longLabel";
  public static final String UML_PALETTE_CALLBEHAVIORACTION_SHORTLABEL = "uml.palette.callbehavioraction.shortLabel";
  public static final String UML_PALETTE_CALLBEHAVIORACTION_LONGLABEL = "uml.palette.callbehavioraction.longLabel";
  public static final String UML_PALETTE_CALLOPERATIONACTION_SHORTLABEL = "uml.palette.calloperationaction.shortLabel";
  public static final String UML_PALETTE_CALLOPERATIONACTION_LONGLABEL = "uml.palette.calloperationaction.longLabel";
  public static final String UML_PALETTE_CENTRALBUFFERNODE_SHORTLABEL = "uml.palette.centralBufferNode.shortLabel";
  public static final String UML_PALETTE_CENTRALBUFFERNODE_LONGLABEL = "uml.palette.centralBufferNode.longLabel";
  public static final String UML_PALETTE_DATASTORENODE_SHORTLABEL = "uml.palette.dataStoreNode.shortLabel";
  public static final String UML_PALETTE_DATASTORENODE_LONGLABEL = "uml.palette.dataStoreNode.longLabel";
  /**
   * The and/or node labels here differ from their preference texts. For example, the or node shows
   * "Or Merge/Decision" on the palette but "Merge/Decision Node" in preferences.
   */
  public static final String UML_PALETTE_ANDNODE_SHORTLABEL = "uml.palette.andNode.shortLabel";
  public static final String UML_PALETTE_ANDNODE_LONGLABEL = "uml.palette.andNode.longLabel";
  public static final String UML_PALETTE_ORNODE_SHORTLABEL = "uml.palette.orNode.shortLabel";
  public static final String UML_PALETTE_ORNODE_LONGLABEL = "uml.palette.orNode.longLabel";
  public static final String UML_PALETTE_INITIALNODE_SHORTLABEL = "uml.palette.initialNode.shortLabel";
  public static final String UML_PALETTE_INITIALNODE_LONGLABEL = "uml.palette.initialNode.longLabel";
  public static final String UML_PALETTE_ACTIVITYFINALNODE_SHORTLABEL = "uml.palette.activityFinalNode.shortLabel";
  public static final String UML_PALETTE_ACTIVITYFINALNODE_LONGLABEL = "uml.palette.activityFinalNode.longLabel";
  public static final String UML_PALETTE_FLOWFINALNODE_SHORTLABEL = "uml.palette.flowFinalNode.shortLabel";
  public static final String UML_PALETTE_FLOWFINALNODE_LONGLABEL = "uml.palette.flowFinalNode.longLabel";
  public static final String UML_PALETTE_CONTROLFLOW_SHORTLABEL = "uml.palette.controlFlow.shortLabel";
  public static final String UML_PALETTE_CONTROLFLOW_LONGLABEL = "uml.palette.controlFlow.longLabel";    
  public static final String UML_PALETTE_OBJECTFLOW_SHORTLABEL = "uml.palette.objectFlow.shortLabel";
  public static final String UML_PALETTE_OBJECTFLOW_LONGLABEL = "uml.palette.objectFlow.longLabel";
  /**
   * Keys with the dif prefix name the annotation tools whose texts close the contents table.
   */
  public static final String DIF_PALETTE_NOTE_SHORTLABEL = "dif.palette.note.shortLabel";
  public static final String DIF_PALETTE_NOTE_LONGLABEL = "dif.palette.note.longLabel";
  public static final String DIF_PALETTE_URLLINK_SHORTLABEL = "dif.palette.urllink.shortLabel";
  public static final String DIF_PALETTE_URLLINK_LONGLABEL = "dif.palette.urllink.longLabel";
  public static final String DIF_PALETTE_ATTACHMENT_SHORTLABEL = "dif.palette.attachment.shortLabel";
  public static final String DIF_PALETTE_ATTACHMENT_LONGLABEL = "dif.palette.attachment.longLabel";
  public static final String DIF_PALETTE_GROUP_SHORTLABEL = "dif.palette.group.shortLabel";
  /**
   * Last constant; it matches the last row of contents.
   */
  public static final String DIF_PALETTE_GROUP_LONGLABEL = "dif.palette.group.longLabel";      
}
