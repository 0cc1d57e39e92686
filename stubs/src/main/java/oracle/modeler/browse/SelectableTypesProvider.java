// Stand-in of the modeler framework: marks the element types a config lets the user select.
package oracle.modeler.browse;

public interface SelectableTypesProvider {}
