// Stand-in of the diagram framework: the interactor that drags the selection.
package oracle.diagram.core.interaction;

public class CoreSelectInteractorMoveSelection {
  /** What a drag does with what it drags. */
  public enum MoveType { MOVE, COPY, LINK, NONE }
}
