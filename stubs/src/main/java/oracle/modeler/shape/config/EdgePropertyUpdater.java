// Stand-in of the modeler framework: shows or hides the labels of a link by preference, and
// gives the link its colours, font and line style.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.uml.preference.UMLPreferences;

public class EdgePropertyUpdater extends BasePropertyUpdater {
  public EdgePropertyUpdater(EdgeConfig config, PreferenceDefinition[] preferences, String[] labels) {
    super(config, preferences, labels);
  }

  @Override
  public void updateProperties(IlvGraphic graphic) {
    super.updateProperties(graphic);
    PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
    PreferenceStore store = pp == null ? null : pp.getPreferenceStore(graphic);
    if (store != null && store.hasPreferenceValue(UMLPreferences.EDGE_TYPE)) {
      ((LabelledLinkImage) graphic).setRectilinear(
          Integer.valueOf(1).equals(store.getPreferenceValue(UMLPreferences.EDGE_TYPE)));
    }
  }

  @Override
  protected IlvGraphic getPart(IlvGraphic graphic, String name) {
    return ((LabelledLinkImage) graphic).getLabel(name);
  }
}
