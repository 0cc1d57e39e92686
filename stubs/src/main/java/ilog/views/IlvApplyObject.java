// Stand-in of the ilog.views graphics library: a change a manager applies to one of its graphics.
package ilog.views;

public interface IlvApplyObject {
  void apply(IlvGraphic graphic, Object arg);
}
