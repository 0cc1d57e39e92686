// Stand-in of the host IDE: the data flavor under which a transferable carries an IDE context.
package oracle.ide.util;

import java.awt.datatransfer.DataFlavor;

import oracle.ide.Context;

public final class Flavors {
  public static final DataFlavor CONTEXT_FLAVOR = new DataFlavor(Context.class, "Context");

  private Flavors() {}
}
