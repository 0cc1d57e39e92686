/*
 * Draws activity edges as labelled links whose label ids are given in three groups: "sourcename";
 * "stereotype" and "name"; and "destinationmultiplicity". It also puts an open arrowhead on the
 * destination end.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.framework.link.glyph.OpenArrowHeadGlyph;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.LabelledEdgeGraphicBridge;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public class ActivityEdgeGraphicBridge extends LabelledEdgeGraphicBridge  {
    public ActivityEdgeGraphicBridge(EdgeConfig config) {
        super(config, 
              new String[]{"sourcename"},
              new String[]{"stereotype", "name"},
              new String[]{"destinationmultiplicity"});
    }
    
    /**
     * Relies on the base bridge returning a LabelledLinkImage, and changes only the destination
     * glyph.
     */
    protected IlvLinkImage
        createLink(IlvGraphic source, IlvGraphic destination, IlvPoint[] intermediatePoints) {
        LabelledLinkImage li =
            (LabelledLinkImage)super.createLink(source, destination, intermediatePoints);
        li.setDestinationGlyph(new OpenArrowHeadGlyph());
        return li;
    }
}
