// Stand-in of the modeler's UI helpers: a table that selects one row at a time, columns fixed.
package oracle.bm.util.ui.table;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

public class SingleSelectionTable extends JTable {
  public SingleSelectionTable(TableModel model) {
    super(model);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    getTableHeader().setReorderingAllowed(false);
  }
}
