// Stand-in of the modeler framework: the configs the host loaded, by id (element type or class).
package oracle.modeler.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigManager {
  private final Map<String, ModelerConfig> configs = new LinkedHashMap<>();

  /** Sets a config up (initConfig, then its diagram extensions) and keeps it under its id. */
  public void register(String id, ModelerConfig config) {
    config.initialize(id);
    DiagramExtension de = config.getExtension(DiagramExtension.class);
    if (de != null) {
      de.getExtensions(config).forEach(config::putExtension);
    }
    configs.put(id, config);
  }

  public ModelerConfig getConfigByType(String type) {
    return configs.get(type);
  }

  public List<ModelerConfig> getConfigs() {
    return new ArrayList<>(configs.values());
  }
}
