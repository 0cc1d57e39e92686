// Stand-in of the modeler framework: the config of an element type drawn as a link.
package oracle.modeler.shape.config;

public class EdgeConfig extends ShapeConfig {}
