// Stand-in of the modeler framework: the config of an element type drawn as a shape.
package oracle.modeler.shape.config;

import oracle.modeler.config.ModelerConfig;

public class ShapeConfig extends ModelerConfig {}
