// Stand-in of the model repository's IDE part: writes a property sheet's edits to the model.
package oracle.mof.ide.edit.control;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.model.TransactionObject;

public class DefaultController {
  public void setValue(TransactionObject object, CMOFProperty property, Object value) {
    object.set(property, value);
  }
}
