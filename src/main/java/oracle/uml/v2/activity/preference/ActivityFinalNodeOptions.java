/*
 * Gives activity final nodes a single preference tab, the line and fill colour options, under the
 * supplied name.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

/**
 * Aggregates preference panels for activity final node
 * 
 */
public class ActivityFinalNodeOptions extends TabbedContentHandler {

  public ActivityFinalNodeOptions(String name) {
    super(name, new PanelContentHandler[] { new LineFillColorOptions() });
  }
}
