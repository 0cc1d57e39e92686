// Stand-in of the modeler framework: the base of node graphic bridges. A node made from bounds
// gets a saved node; initGraphic ties the graphic to its element and config and applies its
// preferences.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.CoreSemanticModelBridge;
import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphElement;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;

public abstract class DefaultNodeGraphicBridge implements NodeGraphicBridge {
  private final ShapeConfig config;

  public DefaultNodeGraphicBridge(ShapeConfig config) {
    this.config = config;
  }

  public IlvGraphic createNodeGraphic(ModelerGraphicBridge bridge, IlvRect bounds, IlvGraphic parent,
      ElementReference ref) {
    GraphNode node = new GraphNode();
    Point p = new Point();
    p.setX(bounds.x);
    p.setY(bounds.y);
    node.setPosition(p);
    Dimension d = new Dimension();
    d.setWidth(bounds.width);
    d.setHeight(bounds.height);
    node.setSize(d);
    node.setSemanticModel(new CoreSemanticModelBridge());
    createNodeGraphic(bridge, node, parent, ref);
    return (IlvGraphic) bridge.getGraphicMap().findGraphic(node);
  }

  protected void initGraphic(ModelerGraphicBridge bridge, GraphElement ge, IlvGraphic g,
      ElementReference ref) {
    config.setConfig(g);
    bridge.getContext().setContext(g);
    ge.getSemanticModel().setElement(ref);
    if (ge.getProperty(DefaultPreferencesProvider.GRAPHIC_STORE) != null) {
      g.setProperty(DefaultPreferencesProvider.GRAPHIC_STORE,
          ge.getProperty(DefaultPreferencesProvider.GRAPHIC_STORE));
    }
    bridge.getContext().getExtension(ElementReferenceManager.class).bind(g, ref);
    GraphicPropertyUpdater updater = config.getExtension(GraphicPropertyUpdater.class);
    if (updater != null) {
      updater.updateProperties(g);
    }
  }
}
