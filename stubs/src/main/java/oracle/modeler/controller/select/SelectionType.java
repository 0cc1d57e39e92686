// Stand-in of the modeler framework: which graphics are selected together.
package oracle.modeler.controller.select;

public interface SelectionType {}
