// Stand-in of the diagram interchange model: a saved node with its position and size.
package oracle.diagram.dif;

public class GraphNode extends GraphElement {
  private Point position;
  private Dimension size;

  public Point getPosition() {
    return position;
  }

  public void setPosition(Point position) {
    this.position = position;
  }

  public Dimension getSize() {
    return size;
  }

  public void setSize(Dimension size) {
    this.size = size;
  }
}
