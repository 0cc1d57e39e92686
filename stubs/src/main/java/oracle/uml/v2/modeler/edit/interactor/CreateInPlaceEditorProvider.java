// Stand-in of the UML modeler: the in-place editor of a list's create slot; the typed text makes
// a new member of the list's owner.
package oracle.uml.v2.modeler.edit.interactor;

import oracle.modeler.mof.edit.interactor.FacilityObjectInPlaceEditorProvider;
import oracle.modeler.shape.edit.SignatureHelper;

public class CreateInPlaceEditorProvider extends FacilityObjectInPlaceEditorProvider {
  public CreateInPlaceEditorProvider(SignatureHelper creator, boolean multiple, String listId) {
    super(creator);
  }
}
