// Stand-in of the modeler framework: member rows dragged from the lists of classifier shapes.
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import java.util.List;

import oracle.modeler.ref.ElementReferenceManager;

public class MemberSelection {
  private final List<IlvGraphic> members;

  public MemberSelection(List<IlvGraphic> members) {
    this.members = members;
  }

  public IlvGraphic[] getMembers() {
    return members.toArray(new IlvGraphic[0]);
  }

  public int getSelectionCount() {
    return members.size();
  }

  /** The list a member row is in, named by its compartment id. */
  public String getMemberType(IlvGraphic member) {
    return ((IlvGraphic) member.getGraphicBag()).getName();
  }

  public String[] getMemberTypes() {
    return members.stream().map(this::getMemberType).distinct().toArray(String[]::new);
  }

  /** The shape, with an element of its own, whose list holds the member. */
  public IlvGraphic getContainer(IlvGraphic member) {
    IlvGraphic g = (IlvGraphic) member.getGraphicBag();
    while (ElementReferenceManager.getElementReference(g) == null) {
      g = (IlvGraphic) g.getGraphicBag();
    }
    return g;
  }

  public boolean isSrcContainer(IlvGraphic target) {
    return members.stream().allMatch(m -> getContainer(m) == target);
  }
}
