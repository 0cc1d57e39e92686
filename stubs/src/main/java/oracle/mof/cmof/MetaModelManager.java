// Stand-in of the model repository: the metamodel's elements and the extensions the IDE
// registers on it.
package oracle.mof.cmof;

import java.util.HashMap;
import java.util.Map;

public class MetaModelManager {
  private final Map<Class<?>, Object> extensions = new HashMap<>();

  /** The metamodel element behind a class or property constant: the constant itself. */
  public Object getElement(Object constant) {
    return constant;
  }

  public <T> T getExtension(Class<T> type) {
    return type.cast(extensions.get(type));
  }

  public <T> void putExtension(Class<T> type, T extension) {
    extensions.put(type, extension);
  }
}
