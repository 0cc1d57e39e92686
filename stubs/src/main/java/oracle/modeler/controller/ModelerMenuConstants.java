// Stand-in of the modeler framework: menu weights.
package oracle.modeler.controller;

public final class ModelerMenuConstants {
  private ModelerMenuConstants() {}

  /** The next weight after a given one. */
  public static float next(float weight) {
    return Math.nextUp(weight);
  }
}
