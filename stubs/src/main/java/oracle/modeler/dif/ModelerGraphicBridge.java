// Stand-in of the modeler framework: puts graphics into a diagram and takes them out, keeps the
// diagram's saved nodes and edges, and draws edges whose ends are shown.
package oracle.modeler.dif;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationEventKind;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.GraphicPropertyUpdater;

public class ModelerGraphicBridge {
  public static final MediationEventKind DIF_LOAD = new MediationEventKind("DIF_LOAD");
  public static final MediationEventKind DIAGRAM_ADD = new MediationEventKind("DIAGRAM_ADD");
  public static final MediationEventKind GRAPHIC_PARENT_CHANGE =
      new MediationEventKind("GRAPHIC_PARENT_CHANGE");

  private final ModelerContext context;
  private final GraphicMap map = new GraphicMap();

  public ModelerGraphicBridge(ModelerContext context) {
    this.context = context;
  }

  /** The saved nodes of the diagram and their graphics, in the order they were added. */
  public static class GraphicMap {
    private final Map<GraphElement, IlvGraphic> graphics = new LinkedHashMap<>();

    public Object findGraphic(GraphElement ge) {
      return graphics.get(ge);
    }

    GraphElement findElement(IlvGraphic g) {
      for (Map.Entry<GraphElement, IlvGraphic> e : graphics.entrySet()) {
        if (e.getValue() == g) {
          return e.getKey();
        }
      }
      return null;
    }
  }

  public ModelerContext getContext() {
    return context;
  }

  public GraphicMap getGraphicMap() {
    return map;
  }

  private IlvManager root() {
    return context.getDiagramContext().getManagerView().getManager();
  }

  /**
   * Puts a node graphic into its parent (the diagram or a shape that holds nodes) and applies its
   * preferences, which have the last word over what its bridge set before.
   */
  public void addGraphic(IlvGraphic parent, GraphNode node, IlvGraphic g) {
    IlvManager manager = parent instanceof IlvManager m ? m : root();
    manager.addObject(g, true);
    node.setContainer(map.findElement(parent));
    map.graphics.put(node, g);
    ModelerConfig config = ModelerConfig.getConfig(g);
    if (config != null && config.getExtension(GraphicPropertyUpdater.class) != null) {
      config.getExtension(GraphicPropertyUpdater.class).updateProperties(g);
    }
  }

  public void addLink(IlvLinkImage link) {
    root().addObject(link, true);
  }

  /**
   * Draws each edge whose two ends are shown and has no graphic yet, joins the link of a drawn one
   * to the graphics of its ends as they are now, and takes out a link whose ends are not shown.
   */
  public void verifyConnections(List<ElementReference> edges) {
    ElementReferenceManager erm = context.getExtension(ElementReferenceManager.class);
    for (ElementReference ref : edges) {
      ModelerConfig config = context.getExtension(ConfigManager.class)
          .getConfigByType((String) ref.getType());
      if (config == null || ref.get(context.getIdeContext()) == null) {
        continue;
      }
      ElementReference[] ends = config.getExtension(EndFinder.class).findEnds(context, ref);
      IlvGraphic from = ends == null ? null : first(erm, ends[0]);
      IlvGraphic to = ends == null ? null : first(erm, ends[1]);
      Collection<IlvGraphic> links = erm.getGraphics(ref);
      if (from == null || to == null) {
        removeGraphics(new HashSet<>(links));
      } else if (links.isEmpty()) {
        config.getExtension(EdgeGraphicBridge.class).createEdgeGraphic(this, from, to, ref);
        post(DIAGRAM_ADD, ref);
      } else {
        for (IlvGraphic link : links) {
          ((IlvLinkImage) link).setFrom(from);
          ((IlvLinkImage) link).setTo(to);
        }
      }
    }
  }

  private static IlvGraphic first(ElementReferenceManager erm, ElementReference ref) {
    return ref == null || erm.getGraphics(ref).isEmpty() ? null : erm.getGraphics(ref).iterator().next();
  }

  private void post(MediationEventKind kind, ElementReference ref) {
    context.getExtension(MediationManager.class).postMediationEvents(
        new SimpleMediationEvent[] {new MediationEvent(null, kind, Set.of(ref), null)});
  }

  /** Takes graphics, what they hold and the links at them out of the diagram. */
  public void removeGraphics(Set<IlvGraphic> graphics) {
    Set<IlvGraphic> all = new HashSet<>();
    graphics.forEach(g -> collect(g, all));
    for (IlvGraphic g : root().getObjects()) {
      if (g instanceof IlvLinkImage l && (all.contains(l.getFrom()) || all.contains(l.getTo()))) {
        all.add(l);
      }
    }
    for (IlvGraphic g : all) {
      if (g.getGraphicBag() instanceof IlvManager m) {
        m.removeObject(g, true);
      }
      context.getExtension(ElementReferenceManager.class).unbind(g);
      context.getExtension(MediationManager.class).forget(g);
      map.graphics.values().remove(g);
    }
  }

  private static void collect(IlvGraphic g, Set<IlvGraphic> all) {
    all.add(g);
    if (g instanceof IlvManager m) {
      m.getObjects().forEach(c -> collect(c, all));
    }
  }

  /** The saved nodes, with the bounds and the element their graphics have now. */
  public List<GraphNode> getGraphNodes() {
    List<GraphNode> nodes = new ArrayList<>();
    map.graphics.forEach((ge, g) -> {
      IlvRect r = g.boundingBox();
      Point p = new Point();
      p.setX(r.x);
      p.setY(r.y);
      Dimension d = new Dimension();
      d.setWidth(r.width);
      d.setHeight(r.height);
      ((GraphNode) ge).setPosition(p);
      ((GraphNode) ge).setSize(d);
      ge.getSemanticModel().setElement(ElementReferenceManager.getElementReference(g));
      ge.setProperty(DefaultPreferencesProvider.GRAPHIC_STORE,
          g.getProperty(DefaultPreferencesProvider.GRAPHIC_STORE));
      nodes.add((GraphNode) ge);
    });
    return nodes;
  }

  /** The edges drawn in the diagram. */
  public List<ElementReference> getEdgeReferences() {
    List<ElementReference> edges = new ArrayList<>();
    for (IlvGraphic g : root().getObjects()) {
      if (g instanceof IlvLinkImage && ElementReferenceManager.getElementReference(g) != null) {
        edges.add(ElementReferenceManager.getElementReference(g));
      }
    }
    return edges;
  }

  /**
   * Draws a diagram again from its saved nodes and edges, as when it is opened; a node whose
   * element is gone is drawn too, and its mediator shows it unresolved.
   */
  public void load(Collection<GraphNode> nodes, List<ElementReference> edges) {
    for (GraphNode gn : nodes) {
      ElementReference ref = (ElementReference) gn.getSemanticModel().getElement();
      IlvGraphic parent = gn.getContainer() == null ? root()
          : (IlvGraphic) map.findGraphic(gn.getContainer());
      context.getExtension(ConfigManager.class).getConfigByType((String) ref.getType())
          .getExtension(NodeGraphicBridge.class).createNodeGraphic(this, gn, parent, ref);
      post(DIF_LOAD, ref);
    }
    verifyConnections(edges);
  }
}
