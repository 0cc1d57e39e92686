// Stand-in of the model repository's IDE part: a chooser of model elements, listing every live
// object whose metaclass the inheritance graph contains.
package oracle.mof.ide.browse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.datatransfer.Transferable;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bm.util.ui.HintLabel;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.javatools.util.BundleLoader;
import oracle.mof.cmof.CMOFClass;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PartialInheritanceGraph;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.NamedElement;

public final class SelectDialog {
  private SelectDialog() {}

  /** The chosen objects, or null when the user cancels. */
  public static FacilityObject[] invoke(Component parent, Transferable context,
      PartialInheritanceGraph graph, boolean multi) {
    return invoke(parent, graph, "Select Element", null, null, multi);
  }

  /** As above; title, hint and help topic are the bundle's hintId.dialogtitle/.hinttext/.helptag. */
  public static FacilityObject[] invoke(Component parent, Transferable context,
      PartialInheritanceGraph graph, String hintId, String bundleName, boolean multi) {
    ResourceBundle rb = BundleLoader.getBundle(bundleName);
    return invoke(parent, graph, rb.getString(hintId + ".dialogtitle"),
        rb.getString(hintId + ".hinttext"), rb.getString(hintId + ".helptag"), multi);
  }

  private static FacilityObject[] invoke(Component parent, PartialInheritanceGraph graph,
      String title, String hint, String helpTopic, boolean multi) {
    List<TransactionObject> objects = Transaction.getObjects().stream()
        .filter(o -> graph.contains((DynamicClass) o.get(MOFObject.META_CLASS))).toList();
    DefaultTableModel model = new DefaultTableModel(new Object[] {"Name", "Kind"}, 0) {
      @Override
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    };
    for (TransactionObject o : objects) {
      String name = (String) o.get(NamedElement.NAME);
      model.addRow(new Object[] {name == null ? "(unnamed)" : name,
          ((CMOFClass) o.get(MOFObject.META_CLASS)).getName()});
    }
    JTable table = new JTable(model);
    table.setSelectionMode(multi ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
        : ListSelectionModel.SINGLE_SELECTION);
    JPanel panel = new JPanel(new BorderLayout());
    if (hint != null) {
      panel.add(new HintLabel(hint), BorderLayout.NORTH);
    }
    panel.add(new JScrollPane(table), BorderLayout.CENTER);
    HelpSystem.getHelpSystem().registerTopic(panel, helpTopic);
    JEWTDialog dialog = new JEWTDialog(Ide.getMainWindow(), title,
        JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL | JEWTDialog.BUTTON_HELP);
    dialog.setContent(panel);
    dialog.setPreferredSize(400, 300);
    dialog.setCenterOver(parent);
    dialog.setOKButtonEnabled(false);
    table.getSelectionModel().addListSelectionListener(
        e -> dialog.setOKButtonEnabled(table.getSelectedRowCount() > 0));
    if (!dialog.runDialog()) {
      return null;
    }
    int[] rows = table.getSelectedRows();
    FacilityObject[] chosen = new FacilityObject[rows.length];
    for (int i = 0; i < rows.length; i++) {
      chosen[i] = objects.get(rows[i]);
    }
    return chosen;
  }
}
