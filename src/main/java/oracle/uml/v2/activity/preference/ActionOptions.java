/*
 * Groups the color and font options page and the action display options page, in that order, as
 * tabs under the given name.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class ActionOptions extends TabbedContentHandler {
    public ActionOptions(String name) {
        super(name,
              new PanelContentHandler[] {
                  new ColorFontOptions(),
                  new ActionDisplayOptions()
              });
    }
}
