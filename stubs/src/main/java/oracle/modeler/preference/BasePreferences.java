// Stand-in of the modeler: the diagram-wide preference definitions and the presentation preference.
package oracle.modeler.preference;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.propertyeditor.BooleanPropertyEditor;
import oracle.modeler.dif.Presentation;

public class BasePreferences {
  public static final PreferenceDefinition DIAGRAM_SHOW_GRID = define("diagramShowGrid", "Show Grid", Boolean.FALSE);
  public static final PreferenceDefinition DIAGRAM_GRID_SIZE = define("diagramGridSize", "Grid Size", 10);
  public static final PreferenceDefinition DIAGRAM_SNAP_TO_GRID =
      define("diagramSnapToGrid", "Snap to Grid", Boolean.FALSE);
  public static final PreferenceDefinition DIAGRAM_MAX_ENTRIES_IN_SHAPE =
      define("diagramMaxEntriesInShape", "Maximum Entries in a Shape", 20);
  public static final PreferenceDefinition DIAGRAM_MAX_SHAPE_WIDTH =
      define("diagramMaxShapeWidth", "Maximum Shape Width", 300);
  public static final PreferenceDefinition DIAGRAM_LAYOUT = define("diagramLayout", "Layout", 0);
  public static final PreferenceDefinition DIAGRAM_CONTAINER_LAYOUT =
      define("diagramContainerLayout", "Container Layout", 0);
  public static final PreferenceDefinition DIAGRAM_MIN_LAYOUT_DISTANCE =
      define("diagramMinLayoutDistance", "Minimum Layout Distance", 20);
  public static final PreferenceDefinition DIAGRAM_PAGE_ORIENTATION =
      define("diagramPageOrientation", "Page Orientation", 0);
  public static final PreferenceDefinition DIAGRAM_ANTIALIAS_TEXT =
      define("diagramAntialiasText", "Antialias Text", Boolean.FALSE);
  public static final PreferenceDefinition EDGE_CROSSING_TYPE =
      define("edgeCrossingType", "Edge Crossings", EdgeCrossingType.NO_CROSSINGS.getPreferenceValue());
  public static final PreferenceDefinition PRESENTATION = define("presentation", "Presentation", Presentation.SYMBOLIC);

  /** A display preference whose value type is its default's class. */
  protected static PreferenceDefinition define(String id, String name, Object defaultValue) {
    return new PreferenceDefinition(id, name, defaultValue instanceof Boolean ? BooleanPropertyEditor.class : null,
                                    defaultValue, defaultValue.getClass());
  }

  /** How edges are drawn where they cross; the stored value is the ordinal. */
  public enum EdgeCrossingType {
    NO_CROSSINGS;

    public Object getPreferenceValue() {
      return ordinal();
    }
  }
}
