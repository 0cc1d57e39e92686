// Stand-in of the modeler framework: the structure-pane label (getLabel, by default getLabelImpl:
// the element's name) and icon of a model element.
package oracle.modeler.mof.config.structure;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.NamedElement;

public class FacilityObjectStructureDataCreator implements StructureDataCreator {
  @Override
  public String getText(Context context, Object element) {
    return getLabel(context, (FacilityObject) element);
  }

  @Override
  public Icon getImage(Object element) {
    return getIcon((FacilityObject) element);
  }

  protected String getLabel(Context context, FacilityObject fo) {
    return getLabelImpl(context, fo);
  }

  protected String getLabelImpl(Context context, FacilityObject fo) {
    return (String) fo.get(NamedElement.NAME);
  }

  protected Icon getIcon(FacilityObject fo) {
    return null;
  }
}
