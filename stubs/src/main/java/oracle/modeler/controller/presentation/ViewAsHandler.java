// Stand-in of the modeler framework: switches the presentation of a shape.
package oracle.modeler.controller.presentation;

public interface ViewAsHandler {}
