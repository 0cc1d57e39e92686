/*
 * Empty English subclass that inherits the base class's table and helpers.
 */
package oracle.uml.v2.activity.res;

public class DiagramPrefPanelResources_en extends DiagramPrefPanelResources
{
    public DiagramPrefPanelResources_en()
    {
    }
}
