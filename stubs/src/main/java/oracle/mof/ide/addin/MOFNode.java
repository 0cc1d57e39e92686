// Stand-in of the model repository's IDE part: a navigator item standing for model objects.
package oracle.mof.ide.addin;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.mof.model.FacilityObject;

public class MOFNode implements Element {
  private final FacilityObject[] objects;

  public MOFNode(FacilityObject... objects) {
    this.objects = objects;
  }

  /** The model objects the item stands for; the stand-in has one repository for every project. */
  public FacilityObject[] getRootFacilityObjects(Project project) {
    return objects.clone();
  }
}
