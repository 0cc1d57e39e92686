// Stand-in of the modeler framework: a compartment listing member graphics under a line.
package oracle.modeler.shape.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;

public class ListShape extends ContainerGraphic {
  public ListShape() {
    setLayout(new ListLayout(0, 4, 2, 0));
  }

  /** A copy: changing it leaves the compartment as it is. */
  public List<IlvGraphic> getMembers() {
    return new ArrayList<>(getObjects());
  }

  public int getMemberIndex(IlvGraphic member) {
    return getObjects().indexOf(member);
  }

  /** Replaces the members; the owning shape's doLayout then gives the list its new height. */
  public void setMembers(List<? extends IlvGraphic> members) {
    for (IlvGraphic m : getObjects()) {
      removeContent(m);
    }
    for (IlvGraphic m : members) {
      addContent(m, ListConstraint.create(Anchor.LEFT, Fill.NONE));
    }
  }

  @Override
  public void draw(Graphics g, IlvTransformer t) {
    IlvRect r = boundingBox(t);
    g.drawLine(Math.round(r.x), Math.round(r.y), Math.round(r.x + r.width), Math.round(r.y));
    super.draw(g, t);
  }
}
