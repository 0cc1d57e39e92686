// Stand-in of the modeler framework: shows or hides the named parts of a graphic by the boolean
// preference at the same index, lays it out again and gives it the colours and font of its
// preferences.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.modeler.uml.preference.UMLPreferences;

public class BasePropertyUpdater implements GraphicPropertyUpdater {
  private final ModelerConfig config;
  private final PreferenceDefinition[] preferences;
  private final String[] parts;

  public BasePropertyUpdater(ModelerConfig config, PreferenceDefinition[] preferences, String[] parts) {
    this.config = config;
    this.preferences = preferences == null ? new PreferenceDefinition[0] : preferences;
    this.parts = parts == null ? new String[0] : parts;
  }

  public ModelerConfig getConfig() {
    return config;
  }

  @Override
  public void updateProperties(IlvGraphic graphic) {
    PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
    if (pp == null) {
      return;
    }
    PreferenceStore store = pp.getPreferenceStore(graphic);
    for (int i = 0; i < preferences.length; i++) {
      IlvGraphic part = getPart(graphic, parts[i]);
      if (part != null && store.hasPreferenceValue(preferences[i])) {
        part.setVisible(Boolean.TRUE.equals(store.getPreferenceValue(preferences[i])));
      }
    }
    if (graphic instanceof ExtendedGraphic e) {
      e.doLayout();
    }
    if (getVisual(graphic) instanceof VisualProperty v) {
      if (store.hasPreferenceValue(Preferences.FILL_COLOR)) {
        v.setShapeFillColor((Color) store.getPreferenceValue(Preferences.FILL_COLOR));
      }
      if (store.hasPreferenceValue(Preferences.LINE_COLOR)) {
        v.setShapeLineColor((Color) store.getPreferenceValue(Preferences.LINE_COLOR));
      }
      if (store.hasPreferenceValue(UMLPreferences.MODELER_FONT)) {
        v.setShapeFont((Font) store.getPreferenceValue(UMLPreferences.MODELER_FONT));
      }
      if (store.hasPreferenceValue(UMLPreferences.MODELER_FONT_COLOR)) {
        v.setShapeFontColor((Color) store.getPreferenceValue(UMLPreferences.MODELER_FONT_COLOR));
      }
    }
  }

  protected IlvGraphic getPart(IlvGraphic graphic, String name) {
    return graphic instanceof IlvGraphicBag bag ? bag.getObject(name) : null;
  }

  /** What takes the colours and font. */
  protected Object getVisual(IlvGraphic graphic) {
    return graphic;
  }
}
