// Stand-in of the modeler framework: the in-place editors of a shape config, by part name.
package oracle.modeler.shape.edit;

import java.util.HashMap;
import java.util.Map;

public class InPlaceEditorProviderMap {
  private final Map<String, InPlaceEditorProvider> providers = new HashMap<>();

  public void registerProvider(Object context, String part, InPlaceEditorProvider provider) {
    providers.put(part, provider);
  }

  public InPlaceEditorProvider getProvider(String part) {
    return providers.get(part);
  }
}
