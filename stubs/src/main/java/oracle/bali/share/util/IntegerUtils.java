// Stand-in of the UI toolkit's number helpers: the boxed Integer of an int.
package oracle.bali.share.util;

public final class IntegerUtils {
  private IntegerUtils() {}

  public static Integer getInteger(int i) {
    return Integer.valueOf(i);
  }
}
