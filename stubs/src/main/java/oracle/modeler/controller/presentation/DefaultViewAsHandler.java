// Stand-in of the modeler framework: the presentation switch of a shape config.
package oracle.modeler.controller.presentation;

import oracle.modeler.shape.config.ShapeConfig;

public class DefaultViewAsHandler implements ViewAsHandler {
  public DefaultViewAsHandler(ShapeConfig config) {}
}
