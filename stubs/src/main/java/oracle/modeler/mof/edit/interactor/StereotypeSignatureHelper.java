// Stand-in of the modeler framework: the stereotypes of an element between guillemets. No
// stereotype can be applied in this model, so the text holds only the delimiters.
package oracle.modeler.mof.edit.interactor;

import oracle.modeler.shape.edit.SignatureHelper;

public class StereotypeSignatureHelper implements SignatureHelper {
  @Override
  public String getSignature(Object o) {
    return "\u00ab\u00bb";
  }

  @Override
  public boolean updateSignature(Object o, String signature) {
    return false;
  }
}
