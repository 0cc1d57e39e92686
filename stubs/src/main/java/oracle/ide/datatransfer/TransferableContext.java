// Stand-in of the host IDE: a drag from the IDE, handing over the context it was dragged from.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.ide.Context;

public class TransferableContext implements Transferable {
  public static final DataFlavor contextFlavor = new DataFlavor(TransferableContext.class, "IDE context");

  private final Context context;

  public TransferableContext(Context context) {
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] {contextFlavor};
  }

  @Override
  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return contextFlavor.equals(flavor);
  }

  @Override
  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor)) {
      throw new UnsupportedFlavorException(flavor);
    }
    return this;
  }
}
