/*
 * Builds a tabbed preference page with a single tab, the fill-colour page whose panel is named
 * FillColorOptionsPanel.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

public class InitialNodeOptions extends TabbedContentHandler
{
  public InitialNodeOptions(String name)
  {
    super(name, new PanelContentHandler[] { new FillColorOptions("FillColorOptionsPanel") });
  }
}
