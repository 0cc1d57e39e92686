// Stand-in of the modeler framework: hands mediation events to the mediators of the graphics they
// concern. A commit posts an update for each changed element; events posted while a transaction
// is open wait for its commit and are dropped by its rollback. The links of changed edges are
// joined to their ends again; an updated graphic is laid out again; on a change of its element's
// description its property updater runs again too.
package oracle.modeler.mediation;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;

public class MediationManager implements Transaction.Listener {
  public static final MediationEventKind SEMANTIC_UPDATE = new MediationEventKind("SEMANTIC_UPDATE");
  public static final MediationEventKind SEMANTIC_CREATE = new MediationEventKind("SEMANTIC_CREATE");
  public static final MediationEventKind SEMANTIC_ER_CHANGE = new MediationEventKind("SEMANTIC_ER_CHANGE");
  public static final MediationEventKind SEMANTIC_DESC_CHANGE = new MediationEventKind("SEMANTIC_DESC_CHANGE");

  private final ModelerContext context;
  private final Map<MediationEventKind, InterestMap> interestMaps = new HashMap<>();
  private final List<SimpleMediationEvent> pending = new ArrayList<>();

  public MediationManager(ModelerContext context) {
    this.context = context;
  }

  public InterestMap getInterestMap(MediationEventKind kind) {
    return interestMaps.computeIfAbsent(kind, k -> new InterestMap());
  }

  public void postMediationEvents(SimpleMediationEvent[] events) {
    for (SimpleMediationEvent e : events) {
      if (Transaction.isOpen()) {
        pending.add(e);
      } else {
        dispatch(e);
      }
    }
  }

  @Override
  public void committed(Set<TransactionObject> changed) {
    List<SimpleMediationEvent> events = new ArrayList<>(pending);
    pending.clear();
    events.stream().filter(e -> e instanceof ERChangeEvent).forEach(this::dispatch);
    ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);
    Set<ElementReference> updated = new LinkedHashSet<>();
    for (TransactionObject o : changed) {
      updated.add(new ElementReference(o));
    }
    context.getExtension(ModelerGraphicBridge.class).verifyConnections(updated.stream()
        .filter(r -> erm.getGraphics(r).stream().anyMatch(g -> g instanceof IlvLinkImage)).toList());
    dispatch(new MediationEvent(SEMANTIC_UPDATE, updated, false));
    events.stream().filter(e -> !(e instanceof ERChangeEvent)).forEach(this::dispatch);
  }

  @Override
  public void rolledBack() {
    pending.clear();
  }

  private void dispatch(SimpleMediationEvent e) {
    ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);
    if (e instanceof ERChangeEvent er) {
      er.getChanges().forEach((from, to) -> {
        for (IlvGraphic g : erm.getGraphics(from)) {
          erm.bind(g, to);
          update(g, new MediationEvent(SEMANTIC_ER_CHANGE, Set.of(to), false));
        }
      });
      return;
    }
    MediationEvent me = (MediationEvent) e;
    for (ElementReference ref : me.getElementReferences()) {
      for (IlvGraphic g : erm.getGraphics(ref)) {
        update(g, me);
      }
      for (IlvGraphic g : getInterestMap(me.getKind()).getInterestedGraphics(ref)) {
        if (ElementReferenceManager.getElementReference(g) != null) {
          update(g, new MediationEvent(me.getKind(), me.getElementReferences(), true));
        }
      }
    }
  }

  private void update(IlvGraphic g, MediationEvent e) {
    Mediator m = ModelerConfig.getConfig(g).getExtension(Mediator.class);
    if (m != null) {
      m.updateGraphic(context, e, g);
    }
    GraphicPropertyUpdater updater = ModelerConfig.getConfig(g).getExtension(GraphicPropertyUpdater.class);
    if (e.getKind() == SEMANTIC_DESC_CHANGE && updater != null) {
      updater.updateProperties(g);
    }
    if (g instanceof ExtendedGraphic eg) {
      eg.doLayout();
    }
  }

  /** Forgets what graphics that leave the diagram were interested in. */
  public void forget(IlvGraphic g) {
    interestMaps.values().forEach(m -> m.forget(g));
  }
}
