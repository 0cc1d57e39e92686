// Stand-in of the modeler's model helpers: tells the user that the model refused a change.
package oracle.modeler.mof.util;

import java.awt.Component;

import oracle.javatools.dialogs.MessageDialog;
import oracle.mof.model.ValidationException;

public final class ValidationUtil {
  private ValidationUtil() {}

  public static void showValidationException(Component parent, ValidationException e) {
    String msg = e.getMessage() != null ? e.getMessage() : "The model refused the change.";
    MessageDialog.error(parent, msg, "Validation Error", null);
  }
}
