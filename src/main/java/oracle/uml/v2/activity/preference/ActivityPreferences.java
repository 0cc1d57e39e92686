/*
 * Declares, as static constants, the preference definitions and settings keys for activity
 * diagrams and for the shapes and edges drawn on them. Each element kind gets a settings key
 * string and an array of definitions, mixing definitions inherited from the superclass with ones
 * built here. New boolean display options are created with createPreferenceDefinition, using an
 * id, this class's resource bundle and a key, the display options group, a boolean editor and a
 * default of true. createPreferenceDefinitionAs then derives a second definition from each,
 * passing Boolean.FALSE. All state is static and final and is assigned in textual order when the
 * class initializes, so every array must be declared after the fields it lists, or that entry
 * would be null. The only method belongs to the nested enum, which turns an orientation into the
 * integer used as a preference value.
 */
package oracle.uml.v2.activity.preference;

import java.awt.Color;
import java.util.ResourceBundle;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.EnumPreferenceType;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.uml.preference.UMLPreferences;

/**
 * Names used unqualified in the arrays below, such as SHOW_STEREOTYPE_FALSE, NODE_LINE_COLOR,
 * MODELER_FONT and EXPANDED_PRESENTATION, are neither declared nor statically imported here, so
 * they are inherited through UMLPreferences.
 */
public class ActivityPreferences extends UMLPreferences {
  /**
   * Loaded once during class initialization, then passed with a key string to each definition that
   * this class creates with its own id.
   */
  public static final ResourceBundle RESOURCES =
      BundleLoader.getBundle("oracle.uml.v2.activity.res.PreferenceResources");

  // This is the settings key used to look up all settings for an
  // activity diagram
  public static final String UML_ACTIVITY_DIAGRAM_SETTINGS_KEY = "activity_diagram"; //$NON-NLS-1$

  /**
   * Each diagram-level definition below passes an inherited BasePreferences definition and an
   * activity-diagram default to createPreferenceDefinitionAs.
   */
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_SHOW_GRID =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_SHOW_GRID, Boolean.TRUE);
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_GRID_SIZE =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_GRID_SIZE, new Integer(15));
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_SNAP_TO_GRID =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_SNAP_TO_GRID, Boolean.TRUE);
  /**
   * The maximum number of entries shown in a shape on an activity diagram.
   */
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_MAX_ENTRIES_IN_SHAPE =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_MAX_ENTRIES_IN_SHAPE, new Integer(10));
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_MAX_SHAPE_WIDTH =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_MAX_SHAPE_WIDTH, new Integer(200));
  /**
   * The integer 1 is passed unchanged as the default here and for the container layout and page
   * orientation below; nothing in this class says what 1 selects.
   */
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_LAYOUT =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_LAYOUT, new Integer(1));
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_CONTAINER_LAYOUT =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_CONTAINER_LAYOUT, new Integer(1));
  public static final PreferenceDefinition UML_ACTIVITY_DIAGRAM_MIN_LAYOUT_DISTANCE =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_MIN_LAYOUT_DISTANCE, new Integer(40));
  public static final
      PreferenceDefinition UML_ACTIVITY_DIAGRAM_PAGE_ORIENTATION =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_PAGE_ORIENTATION, new Integer(1));
  public static final
      PreferenceDefinition UML_ACTIVITY_DIAGRAM_ANTIALIAS_TEXT =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.DIAGRAM_ANTIALIAS_TEXT, Boolean.TRUE);
  /**
   * Unlike the numeric defaults above, this default comes from an enum constant's
   * getPreferenceValue, the same pattern that NodeOrientation follows at the end of this class.
   */
  public static final
      PreferenceDefinition UML_ACTIVITY_DIAGRAM_EDGE_CROSSINGS =
      PreferenceUtil.createPreferenceDefinitionAs(
          BasePreferences.EDGE_CROSSING_TYPE,
          BasePreferences.EdgeCrossingType.NO_CROSSINGS.getPreferenceValue());
  /**
   * Every diagram-level definition declared above appears here exactly once, eleven in all. The
   * order differs from declaration order: snap-to-grid comes before grid size, and anti-aliasing
   * is fourth.
   */
  public static final PreferenceDefinition[] UML_ACTIVITY_DIAGRAM_PREFERENCES =
      { UML_ACTIVITY_DIAGRAM_SHOW_GRID, UML_ACTIVITY_DIAGRAM_SNAP_TO_GRID,
       UML_ACTIVITY_DIAGRAM_GRID_SIZE, UML_ACTIVITY_DIAGRAM_ANTIALIAS_TEXT,
       UML_ACTIVITY_DIAGRAM_MAX_ENTRIES_IN_SHAPE,
       UML_ACTIVITY_DIAGRAM_MAX_SHAPE_WIDTH,
       UML_ACTIVITY_DIAGRAM_MIN_LAYOUT_DISTANCE, UML_ACTIVITY_DIAGRAM_LAYOUT,
       UML_ACTIVITY_DIAGRAM_CONTAINER_LAYOUT,
       UML_ACTIVITY_DIAGRAM_PAGE_ORIENTATION,
       UML_ACTIVITY_DIAGRAM_EDGE_CROSSINGS };

  // --------------- ActivityEdge ---------------
  // specific preferences for ActivityEdge
  public static final
      PreferenceDefinition UML_ACTIVITYEDGE_SHOW_GUARD =
      PreferenceUtil.createPreferenceDefinition("showGuard", RESOURCES,
                                                "showGuardPref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                BooleanPropertyEditor.class,
                                                Boolean.TRUE, Boolean.class);
  /**
   * An alias, not a copy: the base guard definition already defaults to true, so this name is the
   * same object. Changing the base default to false would leave this name meaning false.
   */
  public static final PreferenceDefinition SHOW_GUARD_TRUE =
      UML_ACTIVITYEDGE_SHOW_GUARD;
  /**
   * The control flow and object flow arrays both list this false variant rather than the base
   * definition.
   */
  public static final PreferenceDefinition SHOW_GUARD_FALSE =
      PreferenceUtil.createPreferenceDefinitionAs(UML_ACTIVITYEDGE_SHOW_GUARD,
                                                  Boolean.FALSE);
  public static final
      PreferenceDefinition UML_ACTIVITYEDGE_SHOW_WEIGHT =
      PreferenceUtil.createPreferenceDefinition("showWeight", RESOURCES,
                                                "showWeightPref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                BooleanPropertyEditor.class,
                                                Boolean.TRUE, Boolean.class);
  /**
   * Same alias pattern as the guard option; it depends on the weight definition defaulting to
   * true.
   */
  public static final PreferenceDefinition SHOW_WEIGHT_TRUE =
      UML_ACTIVITYEDGE_SHOW_WEIGHT;
  public static final PreferenceDefinition SHOW_WEIGHT_FALSE =
      PreferenceUtil.createPreferenceDefinitionAs(UML_ACTIVITYEDGE_SHOW_WEIGHT,
                                                  Boolean.FALSE);

  // ********* UML_CONTROLFLOW_SETTINGS *********************
  /**
   * The settings key to use for ControlFlow.
   */
  public static final String UML_CONTROLFLOW_SETTINGS_KEY = "uml-controlFlow"; //$NON-NLS-1$

  /**
   * Holds nine entries: the inherited stereotype and name options at false, the guard and weight
   * false variants, then the inherited line color, line width, font, font color and rectilinear
   * edge type.
   */
  public static final PreferenceDefinition[] UML_CONTROLFLOW_PREFERENCES =
      { SHOW_STEREOTYPE_FALSE, SHOW_NAME_FALSE, SHOW_GUARD_FALSE,
       SHOW_WEIGHT_FALSE, EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT,
       MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR };

  // ********* UML_OBJECTFLOW_SETTINGS *********************
  /**
   * The settings key to use for ObjectFlow.
   */
  public static final String UML_OBJECTFLOW_SETTINGS_KEY = "uml-objectFlow"; //$NON-NLS-1$

  /**
   * Identical in content and order to the control flow array, so a change meant for both flow
   * kinds has to be made in both arrays.
   */
  public static final PreferenceDefinition[] UML_OBJECTFLOW_PREFERENCES =
      { SHOW_STEREOTYPE_FALSE, SHOW_NAME_FALSE, SHOW_GUARD_FALSE,
       SHOW_WEIGHT_FALSE, EDGE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT,
       MODELER_FONT_COLOR, EDGE_TYPE_RECTILINEAR };

  // uml activity - prefs
  public static final String UML_ACTIVITY_SETTINGS_KEY = "uml-activity"; //$NON-NLS-1$

  /**
   * The action, object node, central buffer and data store fill colors use the same hex literal,
   * but each is its own definition, so changing one leaves the others unchanged.
   */
  public static final
      PreferenceDefinition UML_ACTIVITY_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.decode("0xFFEFB5"));
  /**
   * Pairs the inherited EXPANDED_PRESENTATION definition with the three Presentation values
   * COMPACT, SYMBOLIC and EXPANDED; the action type below offers SYMBOLIC only.
   */
  public static final PreferenceType ACTIVITY_PRESENTATION_TYPE =
      new EnumPreferenceType(EXPANDED_PRESENTATION, Presentation.COMPACT,
                             Presentation.SYMBOLIC, Presentation.EXPANDED);
  /**
   * Combines this class's activity fill color with inherited options for attributes, operations,
   * their visibility and exclude filters, and parameters. Its presentation entry is
   * EXPANDED_PRESENTATION, the definition that ACTIVITY_PRESENTATION_TYPE also uses.
   */
  public static final PreferenceDefinition[] UML_ACTIVITY_PREFERENCES =
      { UML_ACTIVITY_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH,
       MODELER_FONT_COLOR, MODELER_FONT, EXPANDED_PRESENTATION,
       SHOW_STEREOTYPE_FALSE, SHOW_PACKAGE_FALSE, SHOW_ATTRIBUTES_TRUE,
       SHOW_ATTRIBUTE_VISIBILITY_TRUE, SHOW_ATTRIBUTE_STATIC_TRUE,
       SHOW_ATTRIBUTE_TYPE_TRUE, SORT_ATTRIBUTES_ALPHA_TRUE,
       ATTRIBUTE_VISIBILITY_FILTER, ATTRIBUTE_EXCLUDE_FILTER,
       SHOW_OPERATIONS_TRUE, SHOW_OPERATION_VISIBILITY_TRUE,
       SHOW_OPERATION_STATIC_TRUE, SHOW_OPERATION_TYPE_TRUE,
       SORT_OPERATIONS_ALPHA_TRUE, OPERATION_VISIBILITY_FILTER,
       OPERATION_EXCLUDE_FILTER, SHOW_PARAMETERS };

  // uml action - prefs
  /**
   * The settings key for the UML Action element.
   */
  public static final String UML_ACTION_SETTINGS_KEY = "uml-action"; //$NON-NLS-1$

  public static final PreferenceDefinition UML_ACTION_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.decode("0xFFEFB5"));

  /**
   * Pairs the inherited SYMBOLIC_PRESENTATION definition with the single value SYMBOLIC; that
   * definition is the last entry of each action array.
   */
  public static final PreferenceType ACTION_PRESENTATION_TYPE =
      new EnumPreferenceType(SYMBOLIC_PRESENTATION, Presentation.SYMBOLIC);
  /**
   * The base partition option, defaulting to true. The action, call behavior action, call
   * operation action, object node, central buffer and data store arrays all list the false variant
   * instead.
   */
  public static final
      PreferenceDefinition SHOW_PARTITION =
      PreferenceUtil.createPreferenceDefinition("showPartition", RESOURCES,
                                                "showPartitionPref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                BooleanPropertyEditor.class,
                                                Boolean.TRUE, Boolean.class);
  /** Whether the partition should be shown or not */
  public static final PreferenceDefinition SHOW_PARTITION_TRUE =
      SHOW_PARTITION;
  /**
   * Derived from the partition definition with Boolean.FALSE; it is declared before every array
   * that lists it, as the initialization order requires.
   */
  public static final PreferenceDefinition SHOW_PARTITION_FALSE =
      PreferenceUtil.createPreferenceDefinitionAs(SHOW_PARTITION, Boolean.FALSE);
  /**
   * Seven entries: the partition option at false, the action fill color, the inherited node line
   * color, line width, font color and font, and the symbolic presentation.
   */
  public static final PreferenceDefinition[] UML_ACTION_PREFERENCES =
      {
       SHOW_PARTITION_FALSE, UML_ACTION_FILL_COLOR, NODE_LINE_COLOR,
       MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT, SYMBOLIC_PRESENTATION };

  // uml object node - prefs.
  /**
   * The settings key for ObjectNode shapes
   */
  public static final String UML_OBJECTNODE_SETTINGS_KEY = "uml-objectNode"; //$NON-NLS-1$
  /**
   * Whether the type should be shown or not
   */
  public static final
      PreferenceDefinition SHOW_TYPE =
      PreferenceUtil.createPreferenceDefinition("showType", RESOURCES,
                                                "showTypePref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                BooleanPropertyEditor.class,
                                                Boolean.TRUE, Boolean.class);
  /**
   * Alias of the base type option, so it holds true only as long as that base default stays
   * Boolean.TRUE.
   */
  public static final PreferenceDefinition SHOW_TYPE_TRUE = SHOW_TYPE;
  public static final PreferenceDefinition SHOW_TYPE_FALSE =
      PreferenceUtil.createPreferenceDefinitionAs(SHOW_TYPE, Boolean.FALSE);
  /**
   * Whether the state should be shown or not
   */
  public static final
      PreferenceDefinition SHOW_STATE =
      PreferenceUtil.createPreferenceDefinition("showState", RESOURCES,
                                                "showStatePref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                BooleanPropertyEditor.class,
                                                Boolean.TRUE, Boolean.class);
  /**
   * Alias of the base state option; the object node, central buffer and data store arrays all use
   * the false variant below instead.
   */
  public static final PreferenceDefinition SHOW_STATE_TRUE = SHOW_STATE;
  public static final PreferenceDefinition SHOW_STATE_FALSE =
      PreferenceUtil.createPreferenceDefinitionAs(SHOW_STATE, Boolean.FALSE);
  public static final PreferenceDefinition UML_OBJECTNODE_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.decode("0xFFEFB5"));

  /**
   * Puts the state, type, partition and stereotype options, all at false, before the fill color
   * and the inherited line and font settings. The central buffer and data store arrays differ from
   * this one only in using SHOW_STEREOTYPE_TRUE and their own fill color definitions.
   */
  public static final PreferenceDefinition[] UML_OBJECTNODE_PREFERENCES =
      { SHOW_STATE_FALSE, SHOW_TYPE_FALSE, SHOW_PARTITION_FALSE, SHOW_STEREOTYPE_FALSE,
       UML_OBJECTNODE_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH,
       MODELER_FONT_COLOR, MODELER_FONT };


  // UML Call Behaviour Action properties
  public static final String UML_CALLBEHAVIOR_ACTION_SETTINGS_KEY =
      "uml-callBehaviorAction"; //$NON-NLS-1$
  /**
   * Same seven entries in the same order as UML_ACTION_PREFERENCES, including the action fill
   * color definition rather than one of its own.
   */
  public static final PreferenceDefinition[] UML_CALLBEHAVIOR_ACTION_PREFERENCES =
      {
       SHOW_PARTITION_FALSE, UML_ACTION_FILL_COLOR, NODE_LINE_COLOR,
       MODELER_LINE_WIDTH, MODELER_FONT_COLOR, MODELER_FONT, SYMBOLIC_PRESENTATION };

  /**
   * whether the operation name should be shown or not
   */
  public static final
      PreferenceDefinition SHOW_OPERATION =
      PreferenceUtil.createPreferenceDefinition("showOperation", RESOURCES,
                                                "showOperationPref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                BooleanPropertyEditor.class,
                                                Boolean.TRUE, Boolean.class);
  public static final PreferenceDefinition SHOW_OPERATION_TRUE = SHOW_OPERATION;
  /**
   * Derived from the operation option with Boolean.FALSE; of the arrays here, only the call
   * operation action array lists it.
   */
  public static final PreferenceDefinition SHOW_OPERATION_FALSE =
      PreferenceUtil.createPreferenceDefinitionAs(SHOW_OPERATION, Boolean.FALSE);

  // Call Operation Action
  public static final String UML_CALLOPERATION_ACTION_SETTINGS_KEY =
      "uml-callOperationAction"; //$NON-NLS-1$
  /**
   * The action array with SHOW_OPERATION_FALSE inserted after the partition option, eight entries
   * in all.
   */
  public static final PreferenceDefinition[] UML_CALLOPERATION_ACTION_PREFERENCES =
      {
       SHOW_PARTITION_FALSE, SHOW_OPERATION_FALSE, UML_ACTION_FILL_COLOR,
       NODE_LINE_COLOR, MODELER_LINE_WIDTH, MODELER_FONT_COLOR,
       MODELER_FONT, SYMBOLIC_PRESENTATION };

  // Central Buffer Node
  public static final String UML_CENTRALBUFFER_SETTINGS_KEY =
      "uml-centralBufferNode"; //$NON-NLS-1$

  /**
   * A separate definition from the object node fill color, even though the literal is the same.
   */
  public static final PreferenceDefinition UML_CENTRALBUFFER_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.decode("0xFFEFB5"));

  public static final PreferenceDefinition[] UML_CENTRALBUFFER_PREFERENCES =
      { SHOW_STATE_FALSE, SHOW_TYPE_FALSE, SHOW_PARTITION_FALSE, SHOW_STEREOTYPE_TRUE,
       UML_CENTRALBUFFER_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH,
       MODELER_FONT_COLOR, MODELER_FONT };

  // Data Store Node properties
  public static final String UML_DATASTORE_SETTINGS_KEY =
      "uml-dataStoreNode"; //$NON-NLS-1$

  /**
   * Likewise separate, so the data store fill can change without affecting the central buffer.
   */
  public static final PreferenceDefinition UML_DATASTORE_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.decode("0xFFEFB5"));

  public static final PreferenceDefinition[] UML_DATASTORE_PREFERENCES =
      { SHOW_STATE_FALSE, SHOW_TYPE_FALSE, SHOW_PARTITION_FALSE, SHOW_STEREOTYPE_TRUE,
       UML_DATASTORE_FILL_COLOR, NODE_LINE_COLOR, MODELER_LINE_WIDTH,
       MODELER_FONT_COLOR, MODELER_FONT };


  // ########## UML AND CONTROLNODE PROPERTIES ############

  public static final
      String UML_AND_CONTROLNODE_SETTINGS_KEY = "uml-andControlNode"; //$NON-NLS-1$

  public static final String UML_INITIALNODE_SETTINGS_KEY =
      "uml-initialNode"; //$NON-NLS-1$

  public static final String UML_ACTIVITYFINALNODE_SETTINGS_KEY =
      "uml-activityFinalNode"; //$NON-NLS-1$

  public static final String UML_FLOWFINALNODE_SETTINGS_KEY =
      "uml-flowFinalNode"; //$NON-NLS-1$
  /**
   * Orientation for the node symbol
   */
  public static final
      PreferenceDefinition UML_AND_CONTROLNODE_ORIENTATION =
      PreferenceUtil.createPreferenceDefinition("AndControlNodeOrientation",
                                                ActivityPreferences.RESOURCES,
                                                "NodeOrientationPref",
                                                Preferences.DISPLAY_OPTIONS_GROUP,
                                                NodeOrientationPropertyEditor.class,
                                                NodeOrientation.VERTICAL.getPreferenceValue(),
                                                Integer.class);
  /**
   * The base orientation definition above passes NodeOrientation.VERTICAL.getPreferenceValue(),
   * which boxes ordinal 0 as an Integer, matching its Integer.class value type. This name is that
   * same object, so it stands for vertical.
   */
  public static final
      PreferenceDefinition UML_AND_CONTROLNODE_VERTICAL_ORIENTATION =
      UML_AND_CONTROLNODE_ORIENTATION;
  /**
   * Derived with HORIZONTAL.getPreferenceValue(), which yields ordinal 1 as an Integer.
   */
  public static final
      PreferenceDefinition UML_AND_CONTROLNODE_HORIZONTAL_ORIENTATION =
      PreferenceUtil.createPreferenceDefinitionAs(UML_AND_CONTROLNODE_ORIENTATION,
                                                  NodeOrientation.HORIZONTAL.getPreferenceValue());
  public static final
      PreferenceDefinition UML_AND_CONTROLNODE_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.gray);
  /**
   * Two entries: the vertical orientation base definition and a Color.gray fill.
   */
  public static final
      PreferenceDefinition[] UML_AND_CONTROLNODE_PREFERENCES =
      { UML_AND_CONTROLNODE_VERTICAL_ORIENTATION, UML_AND_CONTROLNODE_FILL_COLOR };
  public static final
      PreferenceDefinition UML_INITIALNODE_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.BLACK);
  /**
   * A single entry, the black fill.
   */
  public static final
      PreferenceDefinition[] UML_INITIALNODE_PREFERENCES =
      { UML_INITIALNODE_FILL_COLOR };
  // ########## UML Final node PROPERTIES ############

  public static final PreferenceDefinition UML_ACTIVITYFINALNODE_FILL_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.FILL_COLOR,
                                                  Color.BLACK);
  /**
   * The activity final node sets both its fill and its line to Color.BLACK, while the flow final
   * node below sets only a line color.
   */
  public static final PreferenceDefinition UML_ACTIVITYFINALNODE_LINE_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.LINE_COLOR,
                                                  Color.BLACK);
  public static final
      PreferenceDefinition[] UML_ACTIVITYFINALNODE_PREFERENCES =
      { UML_ACTIVITYFINALNODE_FILL_COLOR, UML_ACTIVITYFINALNODE_LINE_COLOR };
  // ########## UML Flow Final node PROPERTIES ############
  public static final
      PreferenceDefinition UML_FLOWFINALNODE_LINE_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.LINE_COLOR,
                                                  Color.BLACK);
  /**
   * A single entry, the black line color, with no fill definition.
   */
  public static final
      PreferenceDefinition[] UML_FLOWFINALNODE_PREFERENCES =
      { UML_FLOWFINALNODE_LINE_COLOR };

  public static final String UML_ORCONTROLNODE_SETTINGS_KEY =
      "uml-orControlNode"; //$NON-NLS-1$
  /**
   * Uses 165 for each of the red, green and blue components.
   */
  public static final PreferenceDefinition UML_ORCONTROLNODE_LINE_COLOR =
      PreferenceUtil.createPreferenceDefinitionAs(Preferences.LINE_COLOR,
                                                  new Color(165, 165, 165));
  /**
   * Reuses the activity's fill color definition rather than one of its own, so editing
   * UML_ACTIVITY_FILL_COLOR also changes this array's fill.
   */
  public static final PreferenceDefinition[] UML_ORCONTROLNODE_PREFERENCES =
      { UML_ORCONTROLNODE_LINE_COLOR, UML_ACTIVITY_FILL_COLOR };

  /**
   * Maps orientations to integer preference values by their position in the declaration.
   */
  public static enum NodeOrientation {
    /**
     * The order of these constants determines their values, as getPreferenceValue shows.
     */
    VERTICAL, HORIZONTAL;
    /**
     * VERTICAL gives 0 and HORIZONTAL gives 1, so reordering or inserting constants would change
     * the integer that each orientation maps to.
     */
    public Object getPreferenceValue() {
      // ordinal() returns an int, and returning it as Object boxes it to Integer, the value type
      // that the orientation definition declares.
      return ordinal();
    }
  }
}
