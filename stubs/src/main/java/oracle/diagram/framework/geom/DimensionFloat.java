// Stand-in of the diagram framework: a float width and height.
package oracle.diagram.framework.geom;

public class DimensionFloat {
  public float width;
  public float height;

  public DimensionFloat() {
  }

  public DimensionFloat(float width, float height) {
    this.width = width;
    this.height = height;
  }

  public void setSize(DimensionFloat d) {
    setSize(d.width, d.height);
  }

  public void setSize(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
