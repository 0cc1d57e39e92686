// Stand-in of the modeler framework: makes a new element of a type in an owner's list, then gives
// it the typed text through another signature helper.
package oracle.modeler.mof.edit.interactor;

import java.util.List;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.TransactionObject;

public class FacilityObjectCreator implements SignatureHelper {
  private final SignatureHelper helper;
  private final ClassConstant type;
  private final PropertyConstant owner;

  public FacilityObjectCreator(SignatureHelper helper, ClassConstant type, PropertyConstant owner) {
    this.helper = helper;
    this.type = type;
    this.owner = owner;
  }

  @Override
  public String getSignature(Object o) {
    return "";
  }

  @Override
  public boolean updateSignature(Object o, String signature) {
    TransactionObject created = ((TransactionObject) o).getFacility().createInstance(type);
    ((List<Object>) ((TransactionObject) o).get(owner)).add(created);
    return helper.updateSignature(created, signature);
  }
}
