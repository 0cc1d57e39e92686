// Stand-in of the modeler framework: the property updater of a multiplex graphic; its current
// presentation takes the colours and font.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.MultiplexGraphic;

public class MGPropertyUpdater extends BasePropertyUpdater {
  public MGPropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] parts) {
    super(config, preferences, parts);
  }

  @Override
  protected Object getVisual(IlvGraphic graphic) {
    return graphic instanceof MultiplexGraphic m ? m.getPresentationGraphic() : graphic;
  }
}
