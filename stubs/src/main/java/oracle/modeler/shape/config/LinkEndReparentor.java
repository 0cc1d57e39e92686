// Stand-in of the modeler framework: moves one end of a link to another graphic.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import oracle.ide.Context;

public interface LinkEndReparentor {
  boolean reparentLinkEnd(IlvLinkImage link, boolean isSource, EdgeContext context);

  /** The graphics a link would join after the move. */
  class EdgeContext {
    private final IlvGraphic source;
    private final IlvGraphic destination;
    private final Context context;

    public EdgeContext(IlvGraphic source, IlvGraphic destination, Context context) {
      this.source = source;
      this.destination = destination;
      this.context = context;
    }

    public IlvGraphic getSourceGraphic() {
      return source;
    }

    public IlvGraphic getDestinationGraphic() {
      return destination;
    }

    public Context getIdeContext() {
      return context;
    }
  }
}
