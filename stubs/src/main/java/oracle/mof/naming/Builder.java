// Stand-in of the model repository's naming: builds a display name of a model object.
package oracle.mof.naming;

import oracle.mof.model.FacilityObject;

public interface Builder {
  String getName(FacilityObject fo);
}
