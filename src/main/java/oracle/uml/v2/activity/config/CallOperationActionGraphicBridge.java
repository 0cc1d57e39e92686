/*
 * Builds the diagram graphic for a call-operation action. It turns the stored node's position and
 * size into a rectangle and creates an action shape there. It then initialises the shape through
 * the inherited initGraphic, hides two of its sub-parts and adds it under the parent graphic.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import oracle.diagram.dif.Dimension;
import oracle.diagram.dif.GraphNode;
import oracle.diagram.dif.Point;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.uml.v2.activity.graphic.ActionShape;
import oracle.uml.v2.activity.graphic.ActivityShapeConstants;

public class CallOperationActionGraphicBridge
  extends ActionGraphicBridge {

  public CallOperationActionGraphicBridge(ShapeConfig config) {
    super(config);
  }

  public void createNodeGraphic(ModelerGraphicBridge bridge,
    GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {

    Point pos = gn.getPosition();
    Dimension size = gn.getSize();

    IlvRect bounds = new IlvRect((float)pos.getX(), (float)pos.getY(),
        (float)size.getWidth(), (float)size.getHeight());

    ActionShape shape = new ActionShape(bounds);

    // Initialisation runs on the whole shape before any sub-part is looked up or hidden, and
    // before the shape is handed to the bridge.
    initGraphic(bridge, gn, shape, ref);

    // Hide fork and operation parts of shape.
    IlvGraphic forkShape = shape.getObject(ActivityShapeConstants.FORK_SHAPE);
    // Only the fork and operation sub-parts are hidden here; every other part of the action shape
    // stays visible.
    forkShape.setVisible(false);
    IlvGraphic operationShape = shape.getObject(ActivityShapeConstants.OPERATION_SHAPE);
    operationShape.setVisible(false);

    bridge.addGraphic(parentGraphic, gn, shape);
  }

}
