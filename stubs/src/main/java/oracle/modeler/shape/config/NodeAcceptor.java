// Stand-in of the modeler framework: which element types a shape takes inside it.
package oracle.modeler.shape.config;

public interface NodeAcceptor {
  boolean acceptNodeType(String nodeType);
}
