/*
 * Groups two pages into one tabbed preference page: the orientation display page and a fill-colour
 * page whose panel is named FillColorOptionsPanel.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;

public class AndControlOptions extends TabbedContentHandler
{
  public AndControlOptions( String name )
  {
    super( name, new PanelContentHandler[]{new AndControlDisplayOptions(), new FillColorOptions( "FillColorOptionsPanel" )} );
  }
}
