/*
 * Starts the example host in a child JVM with the ja locale, feeds it a script of commands, and
 * checks that its output holds texts looked up here from the ja resource bundles.
 */
package oracle.uml.v2.activity.res;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

/** The example host started in the ja locale, in a JVM of its own: the add-in keeps some bundles in statics. */
class JapaneseLocaleTest {
  @Test
  void aJaHostShowsThePaletteMenusPagesAndLabelsFromTheJaBundles() throws Exception {
    Path script = Files.createTempFile("ja", ".txt");
    Files.writeString(script, """
        palette
        diagram P
        create activity
        create dataStoreNode in Activity1
        create andNode in Activity1
        prefs ControlFlow
        properties AndNode1
        """);
    // The child runs this JVM's java binary on the same class path, with UTF-8 output encoding to
    // match the decoding below; stderr is merged so errors land in the checked output.
    Process host = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
        "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), ExampleHost.class.getName(),
        "--locale", "ja", script.toString()).redirectErrorStream(true).start();
    // Reading to end of stream before waitFor keeps a full pipe from blocking the host.
    String out = new String(host.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, host.waitFor(), out);
    // Each pair is a bundle name under oracle.uml.v2.activity.res and a key in it.
    String[][] texts = {{"ExtensionResources", "uml.palette.dataStoreNode.shortLabel"},
        {"ExtensionResources", "uml.controlFlow_preference_item.name"},
        {"ActionResources", "oracle.uml.v2.activity.attachClassifier.text"},
        {"DiagramPrefPanelResources", "ActivityEdgeDisplayOptionsPanel.HintText.text"},
        {"DiagramPrefPanelResources", "ShowGuard.text"}, {"ModelerResource", "noState.text"},
        {"PreferenceResources", "NodeOrientationPref.values.1.text"}};
    for (String[] t : texts) {
      String text = ResourceBundle.getBundle("oracle.uml.v2.activity.res." + t[0], Locale.JAPANESE).getString(t[1]);
      assertTrue(out.contains(text), t[1] + " " + text + " not in\n" + out);
    }
  }
}
