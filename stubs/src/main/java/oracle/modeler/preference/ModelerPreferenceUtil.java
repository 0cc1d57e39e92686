// Stand-in of the modeler framework: sets a preference on graphics as one undoable step and
// applies it to them.
package oracle.modeler.preference;

import ilog.views.IlvGraphic;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.undo.ModelerUndoableStepManager;

public final class ModelerPreferenceUtil {
  private ModelerPreferenceUtil() {}

  public static void setPreferenceWithUndo(List<IlvGraphic> graphics, PreferenceDefinition def,
      Object value) {
    List<Object> values = Collections.nCopies(graphics.size(), value);
    List<Object> old = new ArrayList<>();
    for (IlvGraphic g : graphics) {
      old.add(store(g).getPreferenceValue(def));
    }
    ModelerUndoableStepManager usm = ModelerUndoableStepManager.getUndoableStepManager(graphics.get(0));
    usm.startTransaction();
    usm.addUndoableStep(new AbstractUndoableStep() {
      public void undo() {
        apply(graphics, def, old);
      }

      public void redo() {
        apply(graphics, def, values);
      }
    });
    apply(graphics, def, values);
    usm.commitTransaction();
  }

  /** Gives each graphic its value and reruns its property updater. */
  private static void apply(List<IlvGraphic> graphics, PreferenceDefinition def, List<Object> values) {
    for (int i = 0; i < graphics.size(); i++) {
      IlvGraphic g = graphics.get(i);
      store(g).setPreferenceValue(def, values.get(i));
      GraphicPropertyUpdater updater = ModelerConfig.getConfig(g).getExtension(GraphicPropertyUpdater.class);
      if (updater != null) {
        updater.updateProperties(g);
      }
    }
  }

  private static PreferenceStore store(IlvGraphic g) {
    return ModelerConfig.getConfig(g).getExtension(PreferencesProvider.class).getPreferenceStore(g);
  }
}
