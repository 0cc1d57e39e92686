// Stand-in of the modeler framework: takes members of classifier shapes dragged onto a shape.
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;

public interface MemberDropHandler {
  boolean canReorder(MemberSelection selection, IlvGraphic target);

  MoveType isValidDropTarget(MemberSelection selection, IlvGraphic target, MoveType moveType);

  void handleDrop(MemberSelection selection, IlvGraphic target, IlvPoint location, int afterIndex,
      int onTopOfIndex, MoveType moveType);
}
