// Stand-in of the ilog.views graphics library: a graphic whose outline links are cut against.
package ilog.views.linkconnector;

import ilog.views.IlvTransformer;
import java.awt.geom.PathIterator;

public interface IlvShapePath {
  PathIterator getShapePath(IlvTransformer t);
}
