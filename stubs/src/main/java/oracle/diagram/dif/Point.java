// Stand-in of the diagram interchange model: a position.
package oracle.diagram.dif;

public class Point {
  private double x;
  private double y;

  public double getX() {
    return x;
  }

  public void setX(double x) {
    this.x = x;
  }

  public double getY() {
    return y;
  }

  public void setY(double y) {
    this.y = y;
  }
}
