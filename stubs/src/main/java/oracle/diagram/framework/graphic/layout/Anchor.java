// Stand-in of the diagram framework: where a list item that does not fill its row sits.
package oracle.diagram.framework.graphic.layout;

public enum Anchor {
  CENTER,
  LEFT
}
