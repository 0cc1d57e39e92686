// Stand-in of the diagram interchange model: a saved element of a diagram, inside its container,
// with the properties saved with it.
package oracle.diagram.dif;

import java.util.HashMap;
import java.util.Map;

public class GraphElement {
  private final Map<String, Object> properties = new HashMap<>();
  private SemanticModelBridge semanticModel;
  private GraphElement container;

  public SemanticModelBridge getSemanticModel() {
    return semanticModel;
  }

  public void setSemanticModel(SemanticModelBridge semanticModel) {
    this.semanticModel = semanticModel;
  }

  public GraphElement getContainer() {
    return container;
  }

  public void setContainer(GraphElement container) {
    this.container = container;
  }

  public Object getProperty(String key) {
    return properties.get(key);
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }
}
