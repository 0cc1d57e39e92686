// Stand-in of the modeler framework: extensions a diagram config adds to itself when it is set up.
package oracle.modeler.config;

import java.util.Map;
import java.util.Set;

public interface DiagramExtension {
  Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig);

  Set<ExtensionCombiner<?>> getCombiners();
}
