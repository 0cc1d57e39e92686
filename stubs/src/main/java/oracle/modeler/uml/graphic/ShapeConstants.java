// Stand-in of the UML modeler: the interface shape-name constants of UML shapes extend.
package oracle.modeler.uml.graphic;

public interface ShapeConstants {
}
