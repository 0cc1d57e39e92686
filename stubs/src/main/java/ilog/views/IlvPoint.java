// Stand-in of the ilog.views graphics library: a float point.
package ilog.views;

public class IlvPoint {
  public float x;
  public float y;

  public IlvPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
