/*
 * Sets an AndControlShape's orientation from the per-graphic preference store before the base
 * property updates run. A value of 0 means vertical and any other integer horizontal. With no
 * preferences provider or no stored value, the orientation is left unchanged. The base class gets
 * null for its two extra constructor arguments.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.config.BasePropertyUpdater;
import oracle.uml.v2.activity.graphic.AndControlShape;
import oracle.uml.v2.activity.preference.ActivityPreferences;

public class AndControlPropertyUpdater extends BasePropertyUpdater {

  public AndControlPropertyUpdater(ModelerConfig config) {
    super(config, null, null);
  }

  @Override
  public void updateProperties(IlvGraphic graphic) {
    PreferencesProvider pp = getConfig().getExtension(PreferencesProvider.class);
    if (pp != null) {
      final PreferenceStore prefs = pp.getPreferenceStore(graphic);
      final Object prefValue = prefs.getPreferenceValue(ActivityPreferences.UML_AND_CONTROLNODE_ORIENTATION);
      if (prefValue != null) {
        final int prefInt = (Integer) prefValue;
        final ActivityPreferences.NodeOrientation orientation = (prefInt == 0) ? ActivityPreferences.NodeOrientation.VERTICAL : ActivityPreferences.NodeOrientation.HORIZONTAL;
        // The graphic is assumed to be an AndControlShape, the shape AndControlGraphicBridge
        // creates.
        final AndControlShape andShape = (AndControlShape) graphic;
        andShape.setOrientation(orientation);
      }
    }
         
    // The base update runs after the orientation is set, and also when no provider exists.
    super.updateProperties(graphic);
  }
}
