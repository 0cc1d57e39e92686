// Stand-in of the modeler framework: the configuration of a diagram or of one element type, a set
// of extensions keyed by class. The host creates it, calls initConfig() once, then install() for
// each diagram.
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.modeler.controller.core.MenuExtension;

public class ModelerConfig {
  private static final String KEY = "ModelerConfig";
  private final Map<Class<?>, Object> extensions = new HashMap<>();
  private String id;

  public ModelerConfig() {}

  /** The config of a graphic, or of the nearest graphic that holds it. */
  public static ModelerConfig getConfig(IlvGraphic g) {
    for (Object o = g; o instanceof IlvGraphic c; o = c.getGraphicBag()) {
      if (c.getProperty(KEY) != null) {
        return (ModelerConfig) c.getProperty(KEY);
      }
    }
    return null;
  }

  public void setConfig(IlvGraphic g) {
    g.setProperty(KEY, this);
  }

  protected void initConfig() {
    putExtension(MenuExtension.class, new MenuExtension());
  }

  /** Run once by the config manager: names the config and lets it register its extensions. */
  void initialize(String id) {
    this.id = id;
    initConfig();
  }

  public void install(DiagramContext context) {}

  public String getId() {
    return id;
  }

  public void putExtension(Class<?> key, Object extension) {
    extensions.put(key, extension);
  }

  @SuppressWarnings("unchecked")
  public <T> T getExtension(Class<T> key) {
    return (T) extensions.get(key);
  }

  /** Whether elements of this type may stand at the top of a diagram. */
  protected boolean isDiagramRoot() {
    return true;
  }

  public final boolean canBeDiagramRoot() {
    return isDiagramRoot();
  }

  boolean holds(Object extension) {
    return extensions.containsValue(extension);
  }
}
