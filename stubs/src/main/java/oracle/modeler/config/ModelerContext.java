// Stand-in of the modeler framework: the services of one open diagram, as extensions keyed by
// class.
package oracle.modeler.config;

import ilog.views.IlvGraphic;
import java.util.HashMap;
import java.util.Map;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.mof.model.Facility;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;

public class ModelerContext {
  private static final String KEY = "ModelerContext";
  private final Map<Class<?>, Object> extensions = new HashMap<>();
  private final DiagramContext diagramContext;
  private final Context ideContext;
  private final FacilityObject owner;

  /** Opens the services of a diagram of the owner element, whose configs the manager holds. */
  public ModelerContext(DiagramContext diagramContext, ConfigManager configs, FacilityObject owner) {
    this.diagramContext = diagramContext;
    this.owner = owner;
    ideContext = new Context(diagramContext.getView(), new Element[0]);
    extensions.put(ConfigManager.class, configs);
    extensions.put(Facility.class, Transaction.getRepository());
    extensions.put(ElementReferenceFactory.class, new ElementReferenceFactory());
    extensions.put(ElementReferenceManager.class, new ElementReferenceManager());
    extensions.put(ModelerUndoableStepManager.class, new ModelerUndoableStepManager());
    MediationManager mm = new MediationManager(this);
    extensions.put(MediationManager.class, mm);
    extensions.put(ModelerGraphicBridge.class, new ModelerGraphicBridge(this));
    Transaction.addListener(mm);
    setContext(diagramContext.getManagerView().getManager());
  }

  /** Marks a graphic, and so what it holds, as belonging to this diagram. */
  public void setContext(IlvGraphic g) {
    g.setProperty(KEY, this);
  }

  /** The context of the diagram a graphic belongs to, or null. */
  public static ModelerContext getContext(IlvGraphic g) {
    for (Object o = g; o instanceof IlvGraphic c; o = c.getGraphicBag()) {
      if (c.getProperty(KEY) != null) {
        return (ModelerContext) c.getProperty(KEY);
      }
    }
    return null;
  }

  public static ModelerContext getContext(DiagramContext dc) {
    return getContext(dc.getManagerView().getManager());
  }

  public void close() {
    Transaction.removeListener(getExtension(MediationManager.class));
  }

  /** The model element the diagram belongs to. */
  public FacilityObject getOwner() {
    return owner;
  }

  public DiagramContext getDiagramContext() {
    return diagramContext;
  }

  public Context getIdeContext() {
    return ideContext;
  }

  @SuppressWarnings("unchecked")
  public <T> T getExtension(Class<T> key) {
    return (T) extensions.get(key);
  }
}
