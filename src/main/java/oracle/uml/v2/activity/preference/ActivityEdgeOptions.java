/*
 * Groups the activity-edge preferences under the supplied name as two tabs: the edge display
 * options first, then the shared colour and font options.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

/**
 * Aggregates preference panels for activity edges
 * 
 */
public class ActivityEdgeOptions extends TabbedContentHandler {

  public ActivityEdgeOptions(String name) {
    super(name, new PanelContentHandler[] { new ActivityEdgeDisplayOptions(), new ColorFontOptions() });
  }
}
