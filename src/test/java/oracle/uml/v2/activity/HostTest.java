/*
 * Gives tests a started ExampleHost driven by text scripts. The constructor runs a setup script,
 * and the helpers run more scripts, capture what they print, and look up model objects, diagram
 * graphics and named graphic parts by name.
 */
package oracle.uml.v2.activity;

import example.ExampleHost;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.List;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import org.junit.jupiter.api.AfterEach;

/** A started example host; each test's model is deleted after it, so names stay unique. */
public abstract class HostTest {
  protected final ExampleHost host = new ExampleHost();

  /**
   * The setup script runs in the constructor, and JUnit by default builds a new instance for each
   * test method, so each test starts from the freshly scripted model; start must come before any
   * run.
   */
  protected HostTest(String script) throws Exception {
    host.start();
    run(script);
  }

  protected void run(String script) throws Exception {
    host.run(new StringReader(script));
  }

  /** What the script prints, its command lines left out. */
  protected List<String> output(String script) throws Exception {
    // System.out is swapped for the buffer only while the script runs and is restored in finally,
    // so a failing script does not leave output captured; autoflush keeps the buffer complete.
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true));
    try {
      run(script);
    } finally {
      System.setOut(out);
    }
    // A printed line "> ok" is dropped while "ok" is kept; bytes are decoded with the platform
    // default charset.
    return bytes.toString().lines().filter(l -> !l.startsWith("> ")).toList();
  }

  protected TransactionObject find(String name) {
    return host.find(name);
  }

  protected IlvGraphic graphic(String element) {
    return host.graphicOf(element);
  }

  protected IlvGraphic part(String element, String part) {
    // The element's graphic must be an IlvGraphicBag or the cast throws ClassCastException.
    return ((IlvGraphicBag) graphic(element)).getObject(part);
  }

  protected String label(String element, String part) {
    return ((SingleLineText) part(element, part)).getLabel();
  }

  @AfterEach
  void deleteModel() throws Exception {
    // The diagram is closed first; then one transaction deletes only objects whose CONTAINER is
    // null.
    host.diagram.close();
    Transaction t = Transaction.getRepository().startTransaction();
    for (TransactionObject o : Transaction.getObjects()) {
      if (o.get(MOFObject.CONTAINER) == null) {
        o.delete();
      }
    }
    t.commit();
  }
}
