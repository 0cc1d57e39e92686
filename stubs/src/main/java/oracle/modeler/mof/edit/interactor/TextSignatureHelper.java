// Stand-in of the modeler framework: the text of one string property.
package oracle.modeler.mof.edit.interactor;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.TransactionObject;

public class TextSignatureHelper implements SignatureHelper {
  private final PropertyConstant property;

  public TextSignatureHelper(PropertyConstant property) {
    this.property = property;
  }

  @Override
  public String getSignature(Object o) {
    Object value = ((FacilityObject) o).get(property);
    return value == null ? "" : (String) value;
  }

  @Override
  public boolean updateSignature(Object o, String signature) {
    ((TransactionObject) o).set(property, signature);
    return true;
  }
}
