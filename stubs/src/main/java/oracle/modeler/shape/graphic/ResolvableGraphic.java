// Stand-in of the modeler framework: a shape that shows whether its model element resolves.
package oracle.modeler.shape.graphic;

public interface ResolvableGraphic {
  enum State {
    UNRESOLVED,
    RESOLVED,
    ERROR
  }

  State getResolutionState();

  /** Returns the previous state. */
  State setResolutionState(State state);
}
