// Stand-in of the UML modeler's naming service: a name made of a seed and the lowest number not
// yet taken among the names in an owner's list.
package oracle.uml.v2.naming;

import java.util.List;

import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.NamedElement;

public class UniqueNameCreator {
  private final PropertyConstant feature;
  private final String seed;

  public UniqueNameCreator(PropertyConstant feature, String seed) {
    this.feature = feature;
    this.seed = seed;
  }

  public String create(FacilityObject owner) {
    List<?> members = (List<?>) owner.get(feature);
    for (int n = 1; ; n++) {
      String name = seed + n;
      if (members.stream().noneMatch(m -> name.equals(((FacilityObject) m).get(NamedElement.NAME)))) {
        return name;
      }
    }
  }
}
