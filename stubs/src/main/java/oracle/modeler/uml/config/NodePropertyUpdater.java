// Stand-in of the UML modeler: the property updater of a multiplex node shape.
package oracle.modeler.uml.config;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.MGPropertyUpdater;

public class NodePropertyUpdater extends MGPropertyUpdater {
  public NodePropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] parts) {
    super(config, preferences, parts);
  }
}
