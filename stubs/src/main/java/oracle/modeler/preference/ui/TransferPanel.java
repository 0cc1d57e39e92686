// Stand-in of the modeler: a panel whose registered transfers move values between a preference
// store and its controls.
package oracle.modeler.preference.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.preference.ui.transfer.PreferenceTransfer;

public class TransferPanel extends JPanel {
  private final List<PreferenceTransfer> _transfers = new ArrayList<>();

  public void registerTransfer(PreferenceTransfer transfer) {
    _transfers.add(transfer);
  }

  /** Store to controls. */
  public void copyUpPanel(Object store) {
    for (PreferenceTransfer t : _transfers) {
      t.copyUp((PreferenceStore) store);
    }
  }

  /** Controls to store. */
  public void copyDownPanel(Object store) {
    for (PreferenceTransfer t : _transfers) {
      t.copyDown((PreferenceStore) store);
    }
  }
}
