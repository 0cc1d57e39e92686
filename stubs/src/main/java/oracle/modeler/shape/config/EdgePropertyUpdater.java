// Stand-in of the modeler framework: shows or hides the labels of a link by preference.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class EdgePropertyUpdater extends BasePropertyUpdater {
  public EdgePropertyUpdater(EdgeConfig config, PreferenceDefinition[] preferences, String[] labels) {
    super(config, preferences, labels);
  }

  @Override
  protected IlvGraphic getPart(IlvGraphic graphic, String name) {
    return ((LabelledLinkImage) graphic).getLabel(name);
  }
}
