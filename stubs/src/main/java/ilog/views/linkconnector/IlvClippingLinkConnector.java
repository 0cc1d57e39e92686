// Stand-in of the ilog.views graphics library: a connector ending links at a node's outline.
package ilog.views.linkconnector;

import ilog.views.IlvGraphic;

/** Links cut themselves at every IlvShapePath node, so attaching keeps no state. */
public class IlvClippingLinkConnector {
  public IlvClippingLinkConnector(IlvGraphic node) {
  }
}
