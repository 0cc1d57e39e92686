// Stand-in of the model repository: a model object as readers see it.
package oracle.mof.model;

import oracle.mof.cmof.CMOFProperty;

public interface FacilityObject {
  Object get(CMOFProperty property);

  Facility getFacility();
}
