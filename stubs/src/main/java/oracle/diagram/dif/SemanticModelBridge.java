// Stand-in of the diagram interchange model: what model element a saved diagram element shows.
package oracle.diagram.dif;

public class SemanticModelBridge {
  private Object element;

  public Object getElement() {
    return element;
  }

  public void setElement(Object element) {
    this.element = element;
  }
}
