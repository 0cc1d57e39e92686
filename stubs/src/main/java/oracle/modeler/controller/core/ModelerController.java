// Stand-in of the modeler framework: a diagram command's controller. It groups the diagram's
// selection and calls the hooks that subclasses override.
package oracle.modeler.controller.core;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;

public abstract class ModelerController implements Controller {
  protected ModelerController(ControllerType type) {}

  protected DiagramContext getDiagramContext(Context context) {
    return DiagramContext.getDiagramContext(context.getView());
  }

  private GraphicGrouper group(Context context) {
    DiagramContext dc = getDiagramContext(context);
    return new GraphicGrouper(ModelerContext.getContext(dc), dc.getSelection());
  }

  @Override
  public boolean update(IdeAction action, Context context) {
    GraphicGrouper grouper = group(context);
    boolean available = isAvailable(context, grouper);
    if (available) {
      updateAction(action, context, grouper);
    }
    action.setEnabled(available && canHandle(context, grouper));
    return available;
  }

  @Override
  public boolean handleEvent(IdeAction action, Context context) {
    GraphicGrouper grouper = group(context);
    if (!canHandle(context, grouper)) {
      return false;
    }
    handle(context, grouper);
    return true;
  }

  protected abstract void handle(Context context, GraphicGrouper grouper);

  protected abstract boolean canHandle(Context context, GraphicGrouper grouper);

  protected boolean isAvailable(Context context, GraphicGrouper grouper) {
    return true;
  }

  protected void updateAction(IdeAction action, Context context, GraphicGrouper grouper) {}
}
