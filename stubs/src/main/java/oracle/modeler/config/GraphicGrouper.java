// Stand-in of the modeler framework: the selected graphics of a diagram, grouped by how they are
// selected and filtered by the extensions of their configs.
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GraphicGrouper {
  public enum GroupType { SUBSELECTION, MAIN_SELECTION, SUBSELECTION_PARENT }

  private final ModelerContext context;
  private final List<IlvGraphic> mainSelection;

  public GraphicGrouper(ModelerContext context, List<IlvGraphic> mainSelection) {
    this.context = context;
    this.mainSelection = mainSelection;
  }

  public ModelerContext getContext() {
    return context;
  }

  private List<IlvGraphic> group(GroupType type) {
    return type == GroupType.MAIN_SELECTION ? mainSelection : List.of();
  }

  /** The graphics of the group whose config has an extension of that class. */
  public Collection<IlvGraphic> getExtensionClassGraphics(Class<?> extension, GroupType type) {
    List<IlvGraphic> result = new ArrayList<>();
    for (IlvGraphic g : group(type)) {
      ModelerConfig c = ModelerConfig.getConfig(g);
      if (c != null && c.getExtension(extension) != null) {
        result.add(g);
      }
    }
    return result;
  }

  /** The graphics of the group whose config holds that extension. */
  public Collection<IlvGraphic> getExtensionGraphics(Object extension, GroupType type) {
    List<IlvGraphic> result = new ArrayList<>();
    for (IlvGraphic g : group(type)) {
      ModelerConfig c = ModelerConfig.getConfig(g);
      if (c != null && c.holds(extension)) {
        result.add(g);
      }
    }
    return result;
  }
}
