// Stand-in of the model repository: what a query may read.
package oracle.mof.model;

import oracle.mof.cmof.CMOFProperty;

public interface QueryFacility {
  Object get(FacilityObject fo, CMOFProperty property);
}
