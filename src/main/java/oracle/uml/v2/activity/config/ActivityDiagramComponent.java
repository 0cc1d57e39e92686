/*
 * Modeler component for activity diagrams; its constructor and install only delegate to
 * ModelerComponent and add no behavior.
 */
package oracle.uml.v2.activity.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.modeler.config.ModelerComponent;

public class ActivityDiagramComponent extends ModelerComponent {
    public ActivityDiagramComponent() {
        super();
    }

    public void install(DiagramContext context) {
        super.install(context);
    }

}
