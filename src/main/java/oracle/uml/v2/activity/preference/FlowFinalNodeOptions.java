/*
 * Builds a tabbed preference page with a single tab, the line-colour page that edits LINE_COLOR.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

public class FlowFinalNodeOptions
    extends TabbedContentHandler {
  public FlowFinalNodeOptions(String name) {
    super(name, new PanelContentHandler[]{new LineColorOptions()});
  }
}
