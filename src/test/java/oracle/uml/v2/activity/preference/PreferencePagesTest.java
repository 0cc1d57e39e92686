/*
 * Opens, sets and applies the Tools > Preferences pages of each activity element kind through the
 * host, then checks both the stored default preferences and the shapes on a diagram with one
 * activity. Applying a page writes that kind's default store, looked up through ModelerPreferences
 * by keys such as uml-dataStoreNode. Shapes already on the diagram, and shapes created later,
 * follow those defaults. The pages' Swing controls are found by component name through
 * ExampleHost.controls.
 */
package oracle.uml.v2.activity.preference;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;
import ilog.views.IlvRect;
import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.beans.PropertyEditor;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controls.CustomColorChoice;
import oracle.modeler.dif.Presentation;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.preference.PreferenceDefaultsProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.activity.config.ActivityDiagramConfig;
import org.junit.jupiter.api.Test;

/** Tools > Preferences pages of each element kind, as the host opens, sets and applies them. */
class PreferencePagesTest extends HostTest {
  PreferencePagesTest() throws Exception {
    super("new Package P\ndiagram P\ncreate activity\n");
  }

  /**
   * Returns the default preference store of one element kind, by keys such as uml-dataStoreNode or
   * uml-controlFlow.
   */
  static PreferenceStore defaults(String key) {
    return ModelerPreferences.getDefaultPreferences(key);
  }

  /**
   * Builds a fresh UI for the page and returns the first control with the given component name;
   * get fails the test if none has it.
   */
  Component control(PanelContentHandler page, String name) throws Exception {
    return ExampleHost.controls(page.createUI()).stream().filter(c -> name.equals(c.getName())).findFirst().get();
  }

  @Test
  void eachKindsPageShowsItsTabsAndBundleTextsAndWritesBackToTheStore() throws Exception {
    // Each line gives a kind and its tab titles in the expected order.
    String pages = """
        Activity: Display, Color/Font, Attributes, Operations
        OpaqueAction: Color/Font, Display
        CallBehaviorAction: Color/Font, Display
        CallOperationAction: Color/Font, Display
        ObjectNode: Display, Color/Font
        CentralBufferNode: Display, Color/Font
        DataStoreNode: Display, Color/Font
        ControlFlow: Display, Color/Font
        ObjectFlow: Display, Color/Font
        JoinNode: Display, Color
        InitialNode: Color
        ActivityFinalNode: Color
        FlowFinalNode: Color
        MergeNode: Color""";
    // On every page, each label and each button other than a colour chooser must show non-blank
    // text, and each combo box must offer at least one item.
    for (String line : pages.split("\n")) {
      String[] kind = line.split(": ");
      JTabbedPane ui = (JTabbedPane) host.openPreferences(kind[0]).createUI();
      List<String> tabs = new ArrayList<>();
      for (int i = 0; i < ui.getTabCount(); i++) {
        tabs.add(ui.getTitleAt(i));
      }
      assertEquals(kind[1], String.join(", ", tabs));
      for (Component c : ExampleHost.controls(ui)) {
        if (c instanceof JLabel || c instanceof AbstractButton && !(c instanceof CustomColorChoice)) {
          String text = c instanceof JLabel l ? l.getText() : ((AbstractButton) c).getText();
          assertFalse(text == null || text.isBlank(), kind[0] + " shows no text for " + c.getName());
        }
        assertTrue(!(c instanceof JComboBox<?> b) || b.getItemCount() > 0, c.getName());
      }
    }
    // Setting Show Object Type through the script writes TRUE into the data store kind's defaults,
    // and a page opened afterwards shows its check box selected.
    run("prefs DataStoreNode\nset Show Object Type true\napply\n");
    assertEquals(Boolean.TRUE, defaults("uml-dataStoreNode").getPreferenceValue(ActivityPreferences.SHOW_TYPE));
    assertTrue(((AbstractButton) control(host.openPreferences("DataStoreNode"), "ShowType")).isSelected());
  }

  @Test
  void theDiagramsNodesFollowTheirKindsPreferences() throws Exception {
    File png = File.createTempFile("prefs", ".png");
    // The \s escape keeps the space before the file name, which the text block would otherwise
    // strip as trailing whitespace.
    run("""
        create andNode in Activity1 at 200 200
        create initialNode in Activity1 at 100 100
        create dataStoreNode in Activity1
        prefs JoinNode
        set Orientation Horizontal
        apply
        prefs InitialNode
        set Fill Color #FF0000
        apply
        prefs DataStoreNode
        set Show Object Type true
        set Show Object State true
        set Show Activity Partition true
        set Show Stereotype false
        apply
        render\s""" + png + "\n");
    // With the join node kind set to horizontal, the and bar is 100 wide and 3 high, and the red
    // fill of the initial node shows at 130,130 of the rendered image.
    IlvRect bar = graphic("AndNode1").boundingBox();
    assertEquals(100, bar.width);
    assertEquals(3, bar.height);
    assertEquals(Color.RED, new Color(ImageIO.read(png).getRGB(130, 130)));
    for (String part : new String[] {"ObjectType", "ObjectState", "package"}) {
      assertTrue(part("DataStore1", part).isVisible(), part);
    }
    assertFalse(part("DataStore1", "stereotype").isVisible());
  }

  @Test
  void aKindsPreferenceHasTheLastWordOnANewAndAReopenedShape() throws Exception {
    // The operation display is turned on before the call is created, and it stays visible both on
    // the new shape and after the diagram is reopened.
    run("""
        new Class Crop in P
        new Operation harvest in Crop
        prefs CallOperationAction
        set ShowOperation true
        apply
        create calloperationaction in Activity1
        > choose harvest
        """);
    assertTrue(part("harvest_call1", "OperationShape").isVisible());
    run("reopen\n");
    assertTrue(part("harvest_call1", "OperationShape").isVisible());
  }

  @Test
  void showGuardShowsTheGuardLabelOfFlows() throws Exception {
    run("create action in Activity1\ncreate action in Activity1\nflow controlFlow Action1 Action2\n");
    // A control flow's guard sits in its sourcename part with the text [true], hidden until Show
    // Guard is applied.
    SingleLineText guard = (SingleLineText) part("ControlFlow1", "sourcename");
    assertEquals("[true]", guard.getLabel());
    assertFalse(guard.isVisible());
    run("prefs ControlFlow\nset Show Guard true\napply\n");
    assertTrue(guard.isVisible());
  }

  /** Whether a pixel within r of (x, y) in the image has the colour. */
  static boolean near(BufferedImage img, int x, int y, int r, Color c) {
    // Scans the square of side 2r+1 centred on x, y; for r 2 that is the 25 pixels from x-2 to x+2
    // and y-2 to y+2.
    for (int i = x - r; i <= x + r; i++) {
      for (int j = y - r; j <= y + r; j++) {
        if (new Color(img.getRGB(i, j)).equals(c)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  void flowLinksFollowTheirPagesLineStyleAndColours() throws Exception {
    File before = File.createTempFile("flow", ".png");
    File after = File.createTempFile("flow", ".png");
    run("create action in Activity1 at 40 60\ncreate action in Activity1 at 250 200\n"
        + "flow controlFlow Action1 Action2\nrender " + before + "\nprefs ControlFlow\nset Line Color #FF0000\n"
        + "set Font Color #0000FF\nset Line Style Oblique\nset Show Guard true\napply\nrender " + after + "\n");
    // Action1's centre is at 115,100 and Action2's at 325,240 in the image: a rectilinear link
    // bends at x 220, a straight one passes 170,137.
    BufferedImage rectilinear = ImageIO.read(before);
    // The default line is black and rectilinear; after apply it is red and oblique, and the blue
    // font colour appears somewhere in the 301-pixel square around 200,150 where the guard label
    // is drawn.
    assertTrue(near(rectilinear, 220, 140, 2, Color.BLACK));
    assertFalse(near(rectilinear, 170, 137, 2, Color.BLACK));
    BufferedImage oblique = ImageIO.read(after);
    assertTrue(near(oblique, 170, 137, 2, Color.RED));
    assertFalse(near(oblique, 220, 140, 2, Color.RED));
    assertTrue(near(oblique, 200, 150, 150, Color.BLUE));
  }

  @Test
  void theOrientationIsEditedWithItsDefinitionsEditorOfferingVerticalAndHorizontal() throws Exception {
    // The orientation definition supplies its own property editor with the tags Vertical and
    // Horizontal; setting Horizontal stores the index 1.
    PropertyEditor editor = ExampleHost.editor(ActivityPreferences.UML_AND_CONTROLNODE_ORIENTATION);
    assertInstanceOf(NodeOrientationPropertyEditor.class, editor);
    assertArrayEquals(new String[] {"Vertical", "Horizontal"}, editor.getTags());
    editor.setAsText("Horizontal");
    assertEquals(1, editor.getValue());
  }

  @Test
  void theManifestsDefaultsInitializerGivesNewDiagramsTheirGrid() {
    // The diagram configuration's defaults provider gives new diagrams a shown grid of size 15
    // with snapping on.
    PreferenceStore grid = host.configs.getConfigByType(ActivityDiagramConfig.class.getName())
        .getExtension(PreferenceDefaultsProvider.class).getDefaults();
    assertEquals(Boolean.TRUE, grid.getPreferenceValue(BasePreferences.DIAGRAM_SHOW_GRID));
    assertEquals(15, grid.getPreferenceValue(BasePreferences.DIAGRAM_GRID_SIZE));
    assertEquals(Boolean.TRUE, grid.getPreferenceValue(BasePreferences.DIAGRAM_SNAP_TO_GRID));
  }

  @Test
  void aControlWhoseStoreLacksItsPreferenceIsDisabledAndNotWritten() throws Exception {
    // The control flow store has no fill colour preference, so its fill chooser is disabled and a
    // colour set on it is not written on apply.
    CustomColorChoice fill = (CustomColorChoice) control(host.openPreferences("ControlFlow"), "FillColor");
    assertFalse(fill.isEnabled());
    fill.setColor(Color.RED);
    run("apply\n");
    assertFalse(defaults("uml-controlFlow").hasPreferenceValue(Preferences.FILL_COLOR));
  }

  @Test
  void comboBoxesStoreAnIntegerIndexOrAPresentation() throws Exception {
    // Line style is stored as the combo box index, so Oblique is 0, while Presentation is stored
    // as the Presentation value itself and is also applied to the existing activity shape.
    run("prefs ControlFlow\nset Line Style Oblique\napply\nprefs Activity\nset Presentation Compact\napply\n");
    assertEquals(0, defaults("uml-controlFlow").getPreferenceValue(ActivityPreferences.EDGE_TYPE));
    assertEquals(Presentation.COMPACT, defaults("uml-activity").getPreferenceValue(ActivityPreferences.PRESENTATION));
    assertEquals(Presentation.COMPACT, ((MultiplexGraphic) graphic("Activity1")).getPresentation());
  }

  @Test
  void aPresentationChangeResizesTheShapeByItsKindsRuleInPlace() throws Exception {
    // Compact resizes the activity to its preferred content size while it stays at 20,20;
    // switching the view back to expanded restores 400 by 300.
    run("prefs Activity\nset Presentation Compact\napply\n");
    MultiplexGraphic activity = (MultiplexGraphic) graphic("Activity1");
    IlvRect box = activity.boundingBox();
    DimensionFloat content = activity.getPreferedSize(new DimensionFloat());
    assertArrayEquals(new float[] {20, 20, content.width, content.height},
        new float[] {box.x, box.y, box.width, box.height}, 0.01f);
    run("view Activity1 expanded\n");
    box = activity.boundingBox();
    assertArrayEquals(new float[] {20, 20, 400, 300}, new float[] {box.x, box.y, box.width, box.height}, 0.01f);
  }

  @Test
  void lineColourPagesApplyTheLineColourTheyEdit() throws Exception {
    // Both final node kinds apply the line colour from their page to the shapes already on the
    // diagram.
    run("""
        create flowFinalNode in Activity1
        create activityFinalNode in Activity1
        prefs FlowFinalNode
        set Line Color #0000FF
        apply
        prefs ActivityFinalNode
        set Line Color #0000FF
        apply
        """);
    assertEquals(Color.BLUE, ((VisualProperty) graphic("FlowFinalNode1")).getShapeLineColor());
    assertEquals(Color.BLUE, ((VisualProperty) graphic("ActivityFinalNode1")).getShapeLineColor());
  }
}
