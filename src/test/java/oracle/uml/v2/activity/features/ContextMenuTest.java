/*
 * Runs the context-menu commands of activity shapes through the host's menu command on a diagram
 * holding an object node and an and node, then checks both the model and the shape parts. Listing
 * a shape's menu shows only the commands offered in its current state, and a command that is not
 * offered is rejected. For that reason the tests first bring the node into the needed state, for
 * instance by dropping Order on it.
 */
package oracle.uml.v2.activity.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvRect;
import java.net.URI;
import java.net.URL;
import java.util.List;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.graphic.IconHeader;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.metamodel.TypedElement;
import org.junit.jupiter.api.Test;

/** The context-menu commands, run as the host runs them: update, then handleEvent. */
class ContextMenuTest extends HostTest {
  ContextMenuTest() throws Exception {
    super("""
        new Package P
        new Class Order in P
        new Collaboration Deal in P
        new Activity Billing in P
        diagram P
        create activity
        create objectNode in Activity1
        create andNode in Activity1
        """);
  }

  /**
   * Reads the object node's type straight from the model; null means untyped.
   */
  private Object type() {
    return find("ObjectNode1").get(TypedElement.TYPE);
  }

  @Test
  void attachTypesTheNodeWithTheChosenClassifierAndItsHeaderFollows() throws Exception {
    URL icon = URI.create("file:/umlClass.svg").toURL();
    // A configuration for uml:Class is registered within this test so that the header can take its
    // overlay icon once the node is typed with a class.
    host.configs.register("uml:Class", new ModelerConfig() {
      @Override
      protected void initConfig() {
        putExtension(OverlayIconProvider.class, (OverlayIconProvider) () -> icon);
      }
    });
    run("menu ObjectNode1 attachClassifier\n> choose Order\n");
    assertEquals(find("Order"), type());
    assertEquals(":Order", label("ObjectNode1", "ObjectType"));
    assertEquals(icon, ((IconHeader) part("ObjectNode1", "header")).getIcon());
  }

  @Test
  void theChooserLeavesOutCollaborationsAndActivities() throws Exception {
    // The chooser lists Order as a Class row but has no rows for the collaboration Deal or the
    // activity Billing, so choosing them selects nothing and the node stays untyped.
    List<String> out = output("menu ObjectNode1 attachClassifier\n> choose Deal\n> choose Billing\n");
    assertTrue(out.contains("      Order | Class"));
    assertTrue(out.contains("  nothing selected: no row Deal") && out.contains("  nothing selected: no row Billing"));
    assertNull(type());
  }

  @Test
  void unattachIsLabelledWithTheTypeAndClearsIt() throws Exception {
    run("drop Order on ObjectNode1\n");
    // Once the node is typed, the unattach entry names the type, as in Unattach Order.
    assertEquals(List.of("  Attach Classifier...  [attachClassifier]", "  Unattach Order  [unattachClassifier]",
        "  Classifier Properties...  [classifierProperties]"), output("menu ObjectNode1\n"));
    run("menu ObjectNode1 unattachClassifier\n");
    assertNull(type());
    assertEquals(":", label("ObjectNode1", "ObjectType"));
  }

  @Test
  void classifierPropertiesOpensTheDialogOfTheType() throws Exception {
    run("drop Order on ObjectNode1\n");
    List<String> out = output("menu ObjectNode1 classifierProperties\n> ok\n");
    assertTrue(out.contains("dialog \"Class Properties\"") && out.contains("  name:  Order"), out::toString);
  }

  @Test
  void orientationTurnsTheBarAndUndoTurnsItBack() throws Exception {
    // The orientation command swaps the bar's width and height, and the menu then offers the
    // opposite orientation; undo restores the original bounding box.
    IlvRect before = graphic("AndNode1").boundingBox();
    assertEquals("run \"Make Horizontal\"", output("menu AndNode1 controlOrientation\n").get(0));
    IlvRect after = graphic("AndNode1").boundingBox();
    assertEquals(List.of(before.height, before.width), List.of(after.width, after.height));
    assertEquals(List.of("  Make Vertical  [controlOrientation]"), output("menu AndNode1\n"));
    run("undo\n");
    assertEquals(before, graphic("AndNode1").boundingBox());
  }

  @Test
  void typedCommandsNeedATypedObjectNodeAndOrientationABar() throws Exception {
    // An untyped object node offers only Attach Classifier, and the activity frame offers no
    // commands.
    assertEquals(List.of("  Attach Classifier...  [attachClassifier]"), output("menu ObjectNode1\n"));
    assertEquals(List.of("not offered: unattachClassifier"), output("menu ObjectNode1 unattachClassifier\n"));
    assertEquals(List.of("  (no commands)"), output("menu Activity1\n"));
  }
}
