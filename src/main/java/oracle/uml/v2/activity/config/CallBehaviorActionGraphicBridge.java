/*
 * Draws a call behavior action as an ActionShape placed at the stored node's position and size.
 * The fork and operation parts start hidden, and the mediator later shows the fork when the called
 * behavior is an Activity.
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

public class CallBehaviorActionGraphicBridge extends ActionGraphicBridge {
	public CallBehaviorActionGraphicBridge(ShapeConfig config) {
		super(config);
	}

	@Override
	public void createNodeGraphic(ModelerGraphicBridge bridge, GraphNode gn, IlvGraphic parentGraphic, ElementReference ref) {
		Point pos = gn.getPosition();
		Dimension size = gn.getSize();
		// The diagram interchange position and size are converted to floats for the graphics
		// rectangle.
		IlvRect bounds = new IlvRect(
			(float)pos.getX(), (float)pos.getY(), 
			(float)size.getWidth(), (float)size.getHeight());
		ActionShape shape = new ActionShape(bounds);
		// The graphic is initialised before its parts are hidden, and the shape is added to the
		// parent only after that.
		initGraphic(bridge, gn, shape, ref);
		IlvGraphic forkShape = shape.getObject(ActivityShapeConstants.FORK_SHAPE);
		forkShape.setVisible(false);
		IlvGraphic operationShape = shape.getObject(ActivityShapeConstants.OPERATION_SHAPE);
		operationShape.setVisible(false);
		bridge.addGraphic(parentGraphic, gn, shape);
	}
}
