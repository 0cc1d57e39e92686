// Stand-in of the modeler framework: draws an edge as a link with named labels at its source, in
// its middle and at its destination, tied to its element and config.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class LabelledEdgeGraphicBridge implements EdgeGraphicBridge {
  private final EdgeConfig config;
  private final String[] sourceLabels;
  private final String[] middleLabels;
  private final String[] destinationLabels;

  public LabelledEdgeGraphicBridge(EdgeConfig config, String[] sourceLabels, String[] middleLabels,
      String[] destinationLabels) {
    this.config = config;
    this.sourceLabels = sourceLabels;
    this.middleLabels = middleLabels;
    this.destinationLabels = destinationLabels;
  }

  protected IlvLinkImage createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] points) {
    return new LabelledLinkImage(source, destination, sourceLabels, middleLabels, destinationLabels);
  }

  @Override
  public IlvLinkImage createEdgeGraphic(ModelerGraphicBridge bridge, IlvGraphic source,
      IlvGraphic destination, ElementReference ref) {
    IlvLinkImage link = createLink(source, destination, null);
    config.setConfig(link);
    bridge.getContext().setContext(link);
    bridge.getContext().getExtension(ElementReferenceManager.class).bind(link, ref);
    bridge.addLink(link);
    GraphicPropertyUpdater updater = config.getExtension(GraphicPropertyUpdater.class);
    if (updater != null) {
      updater.updateProperties(link);
    }
    return link;
  }
}
