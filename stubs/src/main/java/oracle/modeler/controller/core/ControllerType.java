// Stand-in of the modeler framework: how many selected graphics a controller works on.
package oracle.modeler.controller.core;

public enum ControllerType { SINGLE_SELECTION }
