// Stand-in of the modeler's UML support: the preference definitions shared by UML shapes. A _TRUE
// name is its base definition; a _FALSE (or other) variant is the same preference with another default.
package oracle.modeler.uml.preference;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceUtil;
import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;

public class UMLPreferences extends BasePreferences {
  public static final PreferenceDefinition SHOW_STEREOTYPE = define("showStereotype", "Show Stereotype", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_STEREOTYPE_TRUE = SHOW_STEREOTYPE;
  public static final PreferenceDefinition SHOW_STEREOTYPE_FALSE = as(SHOW_STEREOTYPE, Boolean.FALSE);
  public static final PreferenceDefinition SHOW_NAME = define("showName", "Show Name", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_NAME_FALSE = as(SHOW_NAME, Boolean.FALSE);
  public static final PreferenceDefinition SHOW_PACKAGE = define("showPackage", "Show Package", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_PACKAGE_FALSE = as(SHOW_PACKAGE, Boolean.FALSE);

  public static final PreferenceDefinition SHOW_ATTRIBUTES = define("showAttributes", "Show Attributes", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_ATTRIBUTES_TRUE = SHOW_ATTRIBUTES;
  public static final PreferenceDefinition SHOW_ATTRIBUTE_VISIBILITY_TRUE =
      define("showAttributeVisibility", "Show Attribute Visibility", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_ATTRIBUTE_STATIC_TRUE =
      define("showAttributeStatic", "Show Static Attributes", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_ATTRIBUTE_TYPE_TRUE =
      define("showAttributeType", "Show Attribute Type", Boolean.TRUE);
  public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA =
      define("sortAttributesAlpha", "Sort Attributes Alphabetically", Boolean.TRUE);
  public static final PreferenceDefinition SORT_ATTRIBUTES_ALPHA_TRUE = SORT_ATTRIBUTES_ALPHA;
  /** The visibilities of the attributes shown. */
  public static final PreferenceDefinition ATTRIBUTE_VISIBILITY_FILTER =
      define("attributeVisibilityFilter", "Attribute Visibility Filter", "public,protected,package,private");
  /** Names of attributes not shown. */
  public static final PreferenceDefinition ATTRIBUTE_EXCLUDE_FILTER =
      define("attributeExcludeFilter", "Attribute Exclude Filter", "");

  public static final PreferenceDefinition SHOW_OPERATIONS = define("showOperations", "Show Operations", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_OPERATIONS_TRUE = SHOW_OPERATIONS;
  public static final PreferenceDefinition SHOW_OPERATION_VISIBILITY_TRUE =
      define("showOperationVisibility", "Show Operation Visibility", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_OPERATION_STATIC_TRUE =
      define("showOperationStatic", "Show Static Operations", Boolean.TRUE);
  public static final PreferenceDefinition SHOW_OPERATION_TYPE_TRUE =
      define("showOperationType", "Show Operation Type", Boolean.TRUE);
  public static final PreferenceDefinition SORT_OPERATIONS_ALPHA =
      define("sortOperationsAlpha", "Sort Operations Alphabetically", Boolean.TRUE);
  public static final PreferenceDefinition SORT_OPERATIONS_ALPHA_TRUE = SORT_OPERATIONS_ALPHA;
  public static final PreferenceDefinition OPERATION_VISIBILITY_FILTER =
      define("operationVisibilityFilter", "Operation Visibility Filter", "public,protected,package,private");
  public static final PreferenceDefinition OPERATION_EXCLUDE_FILTER =
      define("operationExcludeFilter", "Operation Exclude Filter", "");
  public static final PreferenceDefinition SHOW_PARAMETERS = define("showParameters", "Show Parameters", Boolean.TRUE);

  public static final PreferenceDefinition EXPANDED_PRESENTATION = as(PRESENTATION, Presentation.EXPANDED);
  public static final PreferenceDefinition SYMBOLIC_PRESENTATION = as(PRESENTATION, Presentation.SYMBOLIC);

  /** 0 = oblique, 1 = rectilinear. */
  public static final PreferenceDefinition EDGE_TYPE = define("edgeType", "Line Style", 0);
  public static final PreferenceDefinition EDGE_TYPE_RECTILINEAR = as(EDGE_TYPE, 1);
  public static final PreferenceDefinition EDGE_LINE_COLOR = as(Preferences.LINE_COLOR, Color.BLACK);
  public static final PreferenceDefinition NODE_LINE_COLOR = as(Preferences.LINE_COLOR, Color.DARK_GRAY);
  public static final PreferenceDefinition MODELER_LINE_WIDTH = define("lineWidth", "Line Width", 1);
  public static final PreferenceDefinition MODELER_FONT = define("font", "Font", new Font("Dialog", Font.PLAIN, 11));
  public static final PreferenceDefinition MODELER_FONT_COLOR = define("fontColor", "Font Color", Color.BLACK);

  private static PreferenceDefinition as(PreferenceDefinition base, Object newDefault) {
    return PreferenceUtil.createPreferenceDefinitionAs(base, newDefault);
  }
}
