// Stand-in of the modeler framework: the base of member drop handlers. A shape takes members
// that it has a list for; reordering needs the members to come from that shape.
package oracle.modeler.shape.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.shape.graphic.ListShape;

public abstract class ModelerMemberDropHandler implements MemberDropHandler {
  @Override
  public boolean canReorder(MemberSelection selection, IlvGraphic target) {
    return selection.isSrcContainer(target);
  }

  @Override
  public MoveType isValidDropTarget(MemberSelection selection, IlvGraphic target, MoveType moveType) {
    for (String type : selection.getMemberTypes()) {
      if (getListShape(target, type) == null) {
        return MoveType.NONE;
      }
    }
    return moveType;
  }

  protected ListShape getListShape(IlvGraphic target, String memberType) {
    return ((IlvGraphicBag) target).getObject(memberType) instanceof ListShape l ? l : null;
  }
}
