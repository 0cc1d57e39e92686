// Stand-in of the model repository's metamodel: a metaclass with its name and direct supertypes.
package oracle.mof.cmof;

import java.util.List;

public class CMOFClass {
  private final String name;
  private final List<CMOFClass> superClasses;

  CMOFClass(String name, CMOFClass... superClasses) {
    this.name = name;
    this.superClasses = List.of(superClasses);
  }

  public String getName() {
    return name;
  }

  public List<CMOFClass> getSuperClasses() {
    return superClasses;
  }

  @Override
  public String toString() {
    return name;
  }
}
