// Stand-in of the modeler framework: the ways a shape can be presented, in the order of the
// bundles' Presentation.0/1/2 entries.
package oracle.modeler.dif;

public enum Presentation {
  COMPACT,
  SYMBOLIC,
  EXPANDED
}
