// Stand-in of the modeler framework: graphics sharing one selection key are selected together.
package oracle.modeler.controller.select;

public class DefaultSelectionType implements SelectionType {
  public DefaultSelectionType(Object key) {}
}
