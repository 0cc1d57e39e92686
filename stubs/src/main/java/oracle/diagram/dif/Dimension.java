// Stand-in of the diagram interchange model: a size.
package oracle.diagram.dif;

public class Dimension {
  private double width;
  private double height;

  public double getWidth() {
    return width;
  }

  public void setWidth(double width) {
    this.width = width;
  }

  public double getHeight() {
    return height;
  }

  public void setHeight(double height) {
    this.height = height;
  }
}
