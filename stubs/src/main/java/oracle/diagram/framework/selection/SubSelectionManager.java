// Stand-in of the diagram framework: which parts of a shape can be picked on their own.
package oracle.diagram.framework.selection;

import ilog.views.IlvGraphic;

public final class SubSelectionManager {
  private static final String SELECTABLE = "SubSelectable";

  private SubSelectionManager() {}

  public static void setSelectable(IlvGraphic g, boolean selectable) {
    g.setProperty(SELECTABLE, selectable);
  }

  public static boolean isSelectable(IlvGraphic g) {
    return !Boolean.FALSE.equals(g.getProperty(SELECTABLE));
  }
}
