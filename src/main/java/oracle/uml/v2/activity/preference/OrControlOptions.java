/*
 * Tabbed preference page under the name the caller gives, holding one tab: the line and fill color
 * panel.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

public class OrControlOptions extends TabbedContentHandler {

    public OrControlOptions(String name) {
        super(name, new PanelContentHandler[] {
            new LineFillColorOptions(), // LineFillColor tab panel
        });
    }
}
