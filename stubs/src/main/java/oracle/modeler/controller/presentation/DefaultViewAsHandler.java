// Stand-in of the modeler framework: the presentation switch of a shape config. It sets the
// graphics' presentation preference, which their property updater then shows.
package oracle.modeler.controller.presentation;

import ilog.views.IlvGraphic;
import java.util.List;

import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferenceUtil;
import oracle.modeler.shape.config.ShapeConfig;

public class DefaultViewAsHandler implements ViewAsHandler {
  public DefaultViewAsHandler(ShapeConfig config) {}

  @Override
  public void viewAs(List<IlvGraphic> graphics, Presentation presentation) {
    ModelerPreferenceUtil.setPreferenceWithUndo(graphics, BasePreferences.PRESENTATION, presentation);
  }
}
