// Stand-in of the modeler framework: graphics sharing one selection key are selected together.
package oracle.modeler.controller.select;

public class DefaultSelectionType implements SelectionType {
  private final Object key;

  public DefaultSelectionType(Object key) {
    this.key = key;
  }

  public Object getKey() {
    return key;
  }
}
