// Stand-in of the modeler framework: applies a graphic's preferences to it.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

public interface GraphicPropertyUpdater {
  void updateProperties(IlvGraphic graphic);
}
