package oracle.uml.v2.activity.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly, not ExplorerResources. getBundle still links the base
 * bundle as parent, so keys absent here fall back to it.
 */
public class ExplorerResources_ja extends ListResourceBundle
{
  /**
   * Constructs the Activity Styles Japanese Resource Bundle.
   */
  public ExplorerResources_ja()
  {
    super();
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A row appended after the last one needs a comma before it.
   */
  static final Object[][] contents =
  {
    // LOCALIZE THIS
    { "Activity.Type.text" , "\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30A3" },
    // END OF MATERIAL TO LOCALIZE

    // LOCALIZE THIS
    { "JoinNode.Type.text" , "\u7d50\u5408" }
	// END OF MATERIAL TO LOCALIZE

  };

  public static final String ACTIVITY_TYPE_TEXT =
    "Activity.Type.text";
  public static final String JOINNODE_TYPE_TEXT =
    "JoinNode.Type.text";
}
