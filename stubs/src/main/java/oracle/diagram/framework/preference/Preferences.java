// Stand-in of the diagram framework: the shared colour preferences and the display options group.
package oracle.diagram.framework.preference;

import java.awt.Color;

public final class Preferences {
  public static final String DISPLAY_OPTIONS_GROUP = "Display Options";

  public static final PreferenceDefinition FILL_COLOR =
      new PreferenceDefinition("fillColor", "Fill Color", null, Color.WHITE, Color.class);
  public static final PreferenceDefinition LINE_COLOR =
      new PreferenceDefinition("lineColor", "Line Color", null, Color.BLACK, Color.class);

  private Preferences() {}
}
