// Stand-in of the modeler framework: labels a relationship by its name and the labels of its two
// ends, "name (a -> b)".
package oracle.modeler.mof.config.structure;

import oracle.ide.Context;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;

public class SimpleRelationshipEdgeStructureDataCreator extends FacilityObjectStructureDataCreator {
  private final PropertyConstant toA;
  private final PropertyConstant toB;

  public SimpleRelationshipEdgeStructureDataCreator(PropertyConstant toA, PropertyConstant toB) {
    this.toA = toA;
    this.toB = toB;
  }

  @Override
  protected String getLabel(Context context, FacilityObject edge) {
    return getLabelImpl(context, edge) + " (" + getLabelImpl(context, (FacilityObject) edge.get(toA))
        + " -> " + getLabelImpl(context, (FacilityObject) edge.get(toB)) + ")";
  }
}
