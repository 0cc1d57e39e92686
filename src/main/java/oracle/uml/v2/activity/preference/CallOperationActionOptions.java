/*
 * Groups two pages into one tabbed preference page: the shared ColorFontOptions page, then the
 * call-operation display page with its two check boxes, in that array order.
 */
package oracle.uml.v2.activity.preference;

import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.preference.ui.TabbedContentHandler;
import oracle.modeler.preference.ui.shape.ColorFontOptions;

public class CallOperationActionOptions extends TabbedContentHandler
{
  public CallOperationActionOptions( String name )
  {
    super( name, new PanelContentHandler[]{new ColorFontOptions(), new CallOperationActionDisplayOptions()} );
  }
}
