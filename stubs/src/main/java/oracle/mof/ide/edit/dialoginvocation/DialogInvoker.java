// Stand-in of the model repository's IDE part: the properties dialog of a model element, showing
// its kind and every property that holds a value.
package oracle.mof.ide.edit.dialoginvocation;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Ide;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.mof.cmof.CMOFClass;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.NamedElement;

public class DialogInvoker {
  public void invokeDialog(Component parent, FacilityObject fo, Map context, boolean option) {
    String kind = ((CMOFClass) fo.get(MOFObject.META_CLASS)).getName();
    LayoutBuilder builder = new LayoutBuilder();
    Insets insets = new Insets(2, 2, 2, 2);
    for (CMOFProperty p : ((TransactionObject) fo).getProperties()) {
      String text = text(fo.get(p));
      if (!text.isEmpty()) {
        builder.add(new JLabel(p.getName() + ":"), insets, 1, false, false);
        builder.add(new JLabel(text), insets, 1, false, true);
        builder.nl();
      }
    }
    JPanel panel = new JPanel(new GridBagLayout());
    builder.addToPanel(panel);
    JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(), kind + " Properties",
        JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dialog.setContent(panel);
    dialog.setCenterOver(parent);
    dialog.runDialog();
  }

  /** A value as shown: an object by its name, a list by its elements, nothing as "". */
  private static String text(Object value) {
    if (value instanceof List<?> list) {
      List<String> texts = new ArrayList<>();
      for (Object o : list) {
        texts.add(text(o));
      }
      return String.join(", ", texts);
    }
    if (value instanceof FacilityObject o) {
      String name = (String) o.get(NamedElement.NAME);
      return name != null ? name : ((CMOFClass) o.get(MOFObject.META_CLASS)).getName();
    }
    return value == null ? "" : value.toString();
  }
}
