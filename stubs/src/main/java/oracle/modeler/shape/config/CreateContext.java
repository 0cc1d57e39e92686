// Stand-in of the modeler framework: where and between what a palette gesture creates an element.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;

import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;

public class CreateContext {
  private final ModelerContext context;
  private final IlvGraphic parent;
  private final IlvGraphic source;
  private final IlvGraphic target;
  private IlvGraphic graphic;

  public CreateContext(ModelerContext context, IlvGraphic parent, IlvGraphic source, IlvGraphic target) {
    this.context = context;
    this.parent = parent;
    this.source = source;
    this.target = target;
  }

  public ModelerContext getModelerContext() {
    return context;
  }

  public Context getIdeContext() {
    return context.getIdeContext();
  }

  public IlvGraphic getParentGraphic() {
    return parent;
  }

  public IlvGraphic getSourceGraphic() {
    return source;
  }

  public IlvGraphic getTargetGraphic() {
    return target;
  }

  /** The graphic made for the new element, once there is one. */
  public IlvGraphic getGraphic() {
    return graphic;
  }

  public void setGraphic(IlvGraphic graphic) {
    this.graphic = graphic;
  }
}
