// Stand-in of the diagram interchange model: the semantic model bridge of a core model element.
package oracle.diagram.dif;

public class CoreSemanticModelBridge extends SemanticModelBridge {
  public CoreSemanticModelBridge() {}
}
