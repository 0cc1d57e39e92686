/*
 * Tabbed preference page for object nodes under the name the caller gives, with a display tab
 * followed by a color-and-font tab, in that order.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class ObjectNodeOptions extends TabbedContentHandler {

    public ObjectNodeOptions(String name) {
        super(name, new PanelContentHandler[] {
            new ObjectNodeDisplayOptions(), // Display tab panel
            new ColorFontOptions() // ColorFont tab panel
        });
    }
}
