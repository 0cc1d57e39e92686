package oracle.uml.v2.activity.res;

import java.util.ListResourceBundle;

/**
 * The explorer's type labels of the activity elements.
 */
public class ExplorerResources extends ListResourceBundle
{
  /**
   * Constructs the Activity Styles Resource Bundle.
   */
  public ExplorerResources()
  {
    super();
  }

  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "Activity.Type.text" , "Activity" },
    { "JoinNode.Type.text" , "Join" }
  };

  public static final String ACTIVITY_TYPE_TEXT =
    "Activity.Type.text";
  public static final String JOINNODE_TYPE_TEXT =
    "JoinNode.Type.text";
}
