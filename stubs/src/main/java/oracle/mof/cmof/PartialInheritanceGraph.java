// Stand-in of the model repository's metamodel: the metaclasses below some classes, less those
// below others.
package oracle.mof.cmof;

public class PartialInheritanceGraph {
  private final CMOFClass[] included;
  private final CMOFClass[] excluded;

  public PartialInheritanceGraph(CMOFClass[] included, CMOFClass[] excluded, Object includedRoots,
      Object excludedRoots) {
    this.included = included;
    this.excluded = excluded == null ? new CMOFClass[0] : excluded;
  }

  public boolean contains(DynamicClass type) {
    for (CMOFClass c : excluded) {
      if (type.isTypeOf(c)) {
        return false;
      }
    }
    for (CMOFClass c : included) {
      if (type.isTypeOf(c)) {
        return true;
      }
    }
    return false;
  }
}
