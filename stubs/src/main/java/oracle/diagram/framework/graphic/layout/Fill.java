// Stand-in of the diagram framework: whether a list item stretches over its row.
package oracle.diagram.framework.graphic.layout;

public enum Fill {
  BOTH,
  NONE
}
