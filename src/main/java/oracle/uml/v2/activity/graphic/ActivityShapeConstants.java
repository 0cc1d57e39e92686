package oracle.uml.v2.activity.graphic;

import oracle.modeler.uml.graphic.ShapeConstants;

/**
 * Diagram shapes specific to the Activity component.
 */
public interface ActivityShapeConstants extends ShapeConstants {

    /* name of shape used to display the fork in the activity symbolic graphic */
    final String FORK_SHAPE = "ForkShape";

    /* name of shape used to display the description text in the activity symbolic graphic */
    final String OPERATION_SHAPE = "OperationShape";
}
