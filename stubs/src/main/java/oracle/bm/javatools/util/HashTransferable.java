// Stand-in of the modeler's utilities: a transferable holding one object per data flavor.
package oracle.bm.javatools.util;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.LinkedHashMap;
import java.util.Map;

public class HashTransferable implements Transferable {
  private final Map<DataFlavor, Object> data = new LinkedHashMap<>();

  public void addData(DataFlavor flavor, Object value) {
    data.put(flavor, value);
  }

  @Override
  public DataFlavor[] getTransferDataFlavors() {
    return data.keySet().toArray(new DataFlavor[0]);
  }

  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return data.containsKey(flavor);
  }

  @Override
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!data.containsKey(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    return data.get(flavor);
  }
}
