// Stand-in of the ilog.views graphics library: the selection of a graphic, shown by its handles.
package ilog.views;

import java.awt.Graphics;

/**
 * Handles: 0 top-left, 1 top, 2 top-right, 3 left, 4 right, 5 bottom-left, 6 bottom, 7 bottom-right
 * (drawn in the Graphics' colour).
 */
public class IlvSelection {
  private static final int HANDLE = 5;
  private static final int[] COLUMN = {0, 1, 2, 0, 2, 0, 1, 2};
  private static final int[] ROW = {0, 0, 0, 1, 1, 2, 2, 2};
  private final IlvGraphic _object;

  public IlvSelection(IlvGraphic object) {
    _object = object;
  }

  public void draw(Graphics g, IlvTransformer t) {
    IlvRect b = _object.boundingBox(t);
    for (int i = 0; i < 8; i++) {
      if (isHandleShown(i)) {
        g.fillRect(Math.round(b.x + b.width * COLUMN[i] / 2) - HANDLE / 2,
            Math.round(b.y + b.height * ROW[i] / 2) - HANDLE / 2, HANDLE, HANDLE);
      }
    }
  }

  protected boolean isHandleShown(int handle) {
    return true;
  }
}
