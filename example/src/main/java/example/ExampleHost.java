package example;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Addin;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The example host: plays the IDE around the add-in. It reads the add-in's manifest, starts the
 * add-in, then runs commands, one a line, from a script file or standard input.
 */
public class ExampleHost {
  public static final String MANIFEST = "/META-INF/extension.xml";

  final Element manifest;
  final ResourceBundle bundle;

  public ExampleHost() throws Exception {
    manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(ExampleHost.class.getResourceAsStream(MANIFEST)).getDocumentElement();
    bundle = ResourceBundle.getBundle(manifest.getAttribute("bundle"));
  }

  /** Creates the add-in the manifest names and calls initialize(), as the IDE does. */
  public Addin startAddin() throws Exception {
    String name = child(manifest, "addin").getAttribute("class");
    Addin addin = (Addin) Class.forName(name).getDeclaredConstructor().newInstance();
    addin.initialize();
    return addin;
  }

  static Element child(Element parent, String tag) {
    return (Element) parent.getElementsByTagName(tag).item(0);
  }

  public void start() throws Exception {
    startAddin();
    Ide.fireIdeEvent(IdeEvent.MAIN_WINDOW_OPENED);
    Ide.fireIdeEvent(IdeEvent.ADDINS_LOADED);
    System.out.println(bundle.getString(manifest.getAttribute("name")));
  }

  public void run(Reader script) throws Exception {
    BufferedReader in = new BufferedReader(script);
    for (String line; (line = in.readLine()) != null; ) {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      System.out.println("> " + line);
      command(line.split("\\s+"));
    }
  }

  void command(String[] words) {
    switch (words[0]) {
      case "palette" -> palette();
      default -> System.out.println("unknown command: " + words[0]);
    }
  }

  void palette() {
    Element page = child(manifest, "palette");
    System.out.println("palette page: " + label(page.getAttribute("page"), "shortLabel"));
    NodeList items = page.getElementsByTagName("item");
    for (int i = 0; i < items.getLength(); i++) {
      String key = ((Element) items.item(i)).getAttribute("key");
      System.out.println("  " + label(key, "shortLabel") + " - " + label(key, "longLabel"));
    }
  }

  String label(String key, String kind) {
    String full = key + "." + kind;
    return bundle.containsKey(full) ? bundle.getString(full) : "";
  }

  public static void main(String[] args) throws Exception {
    ExampleHost host = new ExampleHost();
    host.start();
    host.run(args.length > 0 ? new FileReader(args[0]) : new InputStreamReader(System.in));
  }
}
