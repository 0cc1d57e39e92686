/*
 * Drives the activity add-in through the scripted host of HostTest, creating elements as the
 * palette would and then checking the model objects, their generated names, the shape labels and
 * parts, and a rendered PNG. The setup script builds a package P holding a class Order with
 * operation ship, an activity Billing with an out parameter, and a behavior Script. It then opens
 * a diagram of P with one activity, Activity1, already created, and each test extends that state
 * with further run calls. Assertions depend on the script order, because generated names such as
 * Action1 or ship_call1 count up as elements are made.
 */
package oracle.uml.v2.activity.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvRect;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.ResourceBundle;
import javax.imageio.ImageIO;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.activity.graphic.ActivityShape;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.CallAction;
import oracle.uml.v2.metamodel.CallOperationAction;
import oracle.uml.v2.metamodel.JoinNode;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectNode;
import oracle.uml.v2.metamodel.UMLPackage;
import org.junit.jupiter.api.Test;

/** Palette items run as the host runs them: creator in a transaction, bridge, updater, mediator. */
class PaletteCreationTest extends HostTest {
  /**
   * JUnit Jupiter creates a new test instance per test method by default, so this script runs
   * before each test.
   */
  PaletteCreationTest() throws Exception {
    super("""
        new Package P
        new Class Order in P
        new Operation ship in Order
        new Parameter what in ship type Order direction in
        new Activity Billing in P
        new Parameter invoice in Billing type Order direction out
        new Behavior Script in P
        diagram P
        create activity
        """);
  }

  @Test
  void activitiesAreNamedInTheirPackageAndFramedWithAHintWhileEmpty() throws Exception {
    // A second activity is created so the counter can be seen to advance: setup made Activity1,
    // this one becomes Activity2, and both end up in P's packaged elements.
    run("create activity\n");
    List<?> owned = (List<?>) find("P").get(UMLPackage.PACKAGED_ELEMENT);
    assertTrue(owned.contains(find("Activity1")) && owned.contains(find("Activity2")));
    assertEquals("Activity2", label("Activity2", "name"));
    ActivityShape shape = (ActivityShape) graphic("Activity1");
    // The empty frame's hint comes from the add-in's resource bundle, so the test looks the text
    // up instead of hard-coding it.
    assertEquals(ResourceBundle.getBundle("oracle.uml.v2.activity.res.ModelerResource")
        .getString("ActivityShapeHintText.text"), shape.getTitledManagerFrame().getHintString());
    // The activity from setup is placed with its frame at 20,20 and a default size of 400 by 300.
    assertEquals(new IlvRect(20, 20, 400, 300), shape.boundingBox());
  }

  @Test
  void nodesInsideAnActivityGetUniqueNamesAndTheirLabels() throws Exception {
    run("""
        create action in Activity1
        create action in Activity1
        create initialNode in Activity1
        create activityFinalNode in Activity1 at 300 60
        create flowFinalNode in Activity1 at 340 60
        create andNode in Activity1
        create orNode in Activity1
        create objectNode in Activity1
        create centralBufferNode in Activity1
        create dataStoreNode in Activity1
        """);
    // Node names are a kind prefix plus a counter per kind, so the two actions become Action1 and
    // Action2 while every other kind starts at 1; central buffer and data store nodes use the
    // shorter prefixes CentralBuffer and DataStore, and the list keeps creation order.
    List<?> nodes = (List<?>) find("Activity1").get(Activity.NODE);
    assertEquals(List.of("Action1", "Action2", "InitialNode1", "ActivityFinalNode1", "FlowFinalNode1",
        "AndNode1", "OrNode1", "ObjectNode1", "CentralBuffer1", "DataStore1"), nodes.stream().map(n -> ((FacilityObject) n).get(NamedElement.NAME)).toList());
    // An and node is created as a join node whose join spec is a literal string holding And, and
    // an object node's upper bound is a literal string holding *.
    assertEquals("And", ((FacilityObject) find("AndNode1").get(JoinNode.JOIN_SPEC)).get(LiteralString.VALUE));
    assertEquals("*", ((FacilityObject) find("ObjectNode1").get(ObjectNode.UPPER_BOUND)).get(LiteralString.VALUE));
    assertEquals("Action2", label("Action2", "name"));
    // Labels with no backing data show placeholders: an action in no partition shows (No
    // Partition), and an untyped object node shows : for its type and [No State] for its states.
    assertEquals("(No Partition)", label("Action2", "package"));
    assertEquals("centralBuffer", label("CentralBuffer1", "stereotype"));
    // Data store nodes show their stereotype label by default, while plain object nodes hide it.
    assertTrue(part("DataStore1", "stereotype").isVisible());
    assertEquals("datastore", label("DataStore1", "stereotype"));
    assertFalse(part("ObjectNode1", "stereotype").isVisible());
    assertEquals(":", label("ObjectNode1", "ObjectType"));
    assertEquals("[No State]", label("ObjectNode1", "ObjectState"));
  }

  @Test
  void callBehaviorActionTakesTheChosenBehaviourOrStaysPlainOnCancel() throws Exception {
    // Each create of a call behaviour action opens a chooser answered by the following > line: the
    // first picks Billing, the second Script, and the third cancels, leaving a plain action named
    // Action1.
    run("""
        create callbehavioraction in Activity1
        > choose Billing
        create callbehavioraction in Activity1
        > choose Script
        create callbehavioraction in Activity1
        > cancel
        """);
    TransactionObject call = find("Billing_call1");
    // Choosing Billing names the action after the behaviour and copies its out parameter invoice,
    // typed Order, into a result pin.
    FacilityObject pin = (FacilityObject) ((List<?>) call.get(CallAction.RESULT)).get(0);
    assertEquals("invoice", pin.get(NamedElement.NAME));
    assertEquals(find("Order"), pin.get(ObjectNode.TYPE));
    // The fork glyph shows only for the call to the activity Billing, not for the call to the
    // behavior Script.
    assertTrue(part("Billing_call1", "ForkShape").isVisible());
    assertFalse(part("Script_call1", "ForkShape").isVisible());
    assertEquals("Action1", label("Action1", "name"));
    ResolvableGraphic plain = (ResolvableGraphic) graphic("Action1");
    // The cancelled call has no behaviour to resolve, so its graphic reports the ERROR resolution
    // state.
    assertEquals(ResolvableGraphic.State.ERROR, plain.getResolutionState());
    // An edit of the name with no text clears it; the graphic is held from before the edit because
    // lookup by name no longer finds the action.
    run("create initialNode in Activity1\nflow controlFlow InitialNode1 Action1\nedit Action1 name\n");
    assertEquals("<no-name>", label((IlvGraphic) plain, "name")); // no name and no behaviour
    StructureDataCreator flows = host.configs.getConfigByType("uml:ControlFlow").getExtension(StructureDataCreator.class);
    // The structure pane text of a flow is its name followed by source and target names in
    // brackets; with Action1 now nameless, the target side is empty.
    assertEquals("ControlFlow1 (InitialNode1 -> )", flows.getText(null, find("ControlFlow1")));
  }

  @Test
  void callOperationActionTakesTheOperationItsPinsAndATargetPin() throws Exception {
    // The chosen operation ship gives the call its name, its operation, an argument pin copied
    // from the parameter what, and a target pin owned by the call itself; cancelling leaves
    // Action1 with an unresolved operation label.
    run("""
        create calloperationaction in Activity1
        > choose ship
        create calloperationaction in Activity1
        > cancel
        """);
    TransactionObject call = find("ship_call1");
    assertEquals(find("ship"), call.get(CallOperationAction.OPERATION));
    assertEquals("what", ((FacilityObject) ((List<?>) call.get(CallAction.ARGUMENT)).get(0)).get(NamedElement.NAME));
    assertEquals(call, ((FacilityObject) call.get(CallOperationAction.TARGET)).get(MOFObject.CONTAINER));
    // The operation label shows owner and operation as (Order::ship).
    assertEquals("(Order::ship)", label("ship_call1", "OperationShape"));
    assertEquals("(Unresolved Reference)", label("Action1", "OperationShape"));
    IlvGraphic plain = graphic("Action1");
    run("edit Action1 name\n");
    assertEquals("<no-name>", label(plain, "name"));
  }

  @Test
  void labelsFollowTheModelAndTheStructurePaneLabelsElements() throws Exception {
    run("""
        create action in Activity1
        create initialNode in Activity1
        create dataStoreNode in Activity1
        rename Action1 Ship
        new JoinNode Gate in Activity1
        """);
    assertEquals("Ship", label("Ship", "name"));
    // The structure pane text depends on the kind: an initial node shows Initial, a data store
    // shows its name, and a join node made through the model without a join spec shows its name.
    StructureDataCreator sdc = host.configs.getConfigByType("uml:InitialNode").getExtension(StructureDataCreator.class);
    assertEquals("Initial", sdc.getText(null, find("InitialNode1")));
    ModelerConfig store = host.configs.getConfigByType("uml:DataStoreNode");
    assertEquals("DataStore1", store.getExtension(StructureDataCreator.class).getText(null, find("DataStore1")));
    ModelerConfig join = host.configs.getConfigByType("uml:JoinNode"); // a join spec is optional
    assertEquals("Gate", join.getExtension(StructureDataCreator.class).getText(null, find("Gate")));
  }

  /**
   * Reads the text of a named SingleLineText part inside a shape graphic, so it keeps working on a
   * graphic held across a rename or a cleared name.
   */
  private static String label(IlvGraphic g, String part) {
    return ((SingleLineText) ((IlvGraphicBag) g).getObject(part)).getLabel();
  }

  @Test
  void labelsBuiltFromAnotherElementFollowItsRenames() throws Exception {
    run("""
        create calloperationaction in Activity1
        > choose ship
        create callbehavioraction in Activity1
        > choose Billing
        create objectNode in Activity1
        drop Order on ObjectNode1
        edit ObjectNode1 ObjectState Ripe
        """);
    // The graphics are captured before the renames, because lookups by the old names would fail
    // once the elements are renamed.
    IlvGraphic operationCall = graphic("ship_call1");
    IlvGraphic behaviorCall = graphic("Billing_call1");
    // Clearing the call names makes their name labels fall back to the called operation and
    // behaviour, so renaming ship, Order, Billing and the state Ripe shows up in labels built from
    // those other elements.
    run("""
        edit ship_call1 name
        edit Billing_call1 name
        rename ship send
        rename Order Invoice
        rename Billing Charge
        rename Ripe Dry
        """);
    assertEquals(List.of("send", "(Invoice::send)", "Charge", ":Invoice", "[Dry]"),
        List.of(label(operationCall, "name"), label(operationCall, "OperationShape"), label(behaviorCall, "name"),
            label("ObjectNode1", "ObjectType"), label("ObjectNode1", "ObjectState")));
  }

  @Test
  void renderPaintsEachShapeIntoThePng() throws Exception {
    // The temporary PNG is the target of the host's render command; its pixels are read back at
    // diagram coordinates shifted into image coordinates.
    File png = File.createTempFile("activity", ".png");
    run("create initialNode in Activity1 at 100 100\nrender " + png + "\n");
    BufferedImage img = ImageIO.read(png);
    IlvRect frame = graphic("Activity1").boundingBox();
    // The image offset assumes a 20-pixel margin plus however far the frame reaches left of zero,
    // applied to both axes: with the frame at x 20, min(0, 20) is 0 and dx is 20, so pixel 110+dx
    // falls 10 pixels inside the initial node placed at 100,100.
    int dx = 20 - (int) Math.min(0, frame.x);
    assertEquals(Color.BLACK, new Color(img.getRGB(110 + dx, 110 + dx)));
    // A point well inside the 400 by 300 frame and away from the node shows the activity's default
    // fill colour.
    assertEquals(new Color(0xFF, 0xEF, 0xB5), new Color(img.getRGB(300 + dx, 250 + dx)));
    // This host registers no configuration for uml:Class, so looking one up returns null.
    assertNull(host.configs.getConfigByType("uml:Class"));
  }
}
