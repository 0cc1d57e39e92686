package oracle.uml.v2.activity.res;

/**
 * Adds no entries of its own. English lookups get exactly what ExplorerResources provides.
 */
public class ExplorerResources_en extends ExplorerResources
{
  /**
   * Constructs the Activity Styles English Resource Bundle.
   */
  public ExplorerResources_en()
  {
    super();
  }
}
