// Stand-in of the host IDE: reports an unexpected error to the user (here: prints it).
package oracle.ide.feedback;

public final class FeedbackManager {
  private FeedbackManager() {}

  public static void reportException(Throwable t) {
    System.out.println("exception reported: " + t);
    t.printStackTrace();
  }
}
