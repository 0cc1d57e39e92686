/*
 * Tests control and object flows drawn through host scripts. The setup makes classes Order,
 * Special (generalised to Order) and Customer, an activity Billing with an out parameter of type
 * Order, and a diagram P holding an activity with seven nodes. The tests cover flow defaults, the
 * flow configs' acceptance rules, an andNode splitting into a hidden second node and collapsing
 * back, pins made or chosen for object flows, reconnected ends, and redrawing after reopen.
 */
package oracle.uml.v2.activity.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import java.util.List;
import oracle.modeler.mof.config.SimpleRelationshipEdgeConfig;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.CallAction;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectNode;
import oracle.uml.v2.metamodel.OpaqueAction;
import oracle.uml.v2.metamodel.OutputPin;
import oracle.uml.v2.metamodel.TypedElement;
import org.junit.jupiter.api.Test;

/** Control and object flows drawn, moved and reopened as the host does it. */
class FlowTest extends HostTest {
  FlowTest() throws Exception {
    super("""
        new Package P
        new Class Order in P
        new Class Special in P
        new Generalization g in Special general Order
        new Class Customer in P
        new Activity Billing in P
        new Parameter invoice in Billing type Order direction out
        diagram P
        create activity
        create initialNode in Activity1 at 40 60
        create action in Activity1 at 100 60
        create action in Activity1 at 250 60
        create andNode in Activity1 at 200 150
        create activityFinalNode in Activity1 at 380 60
        create centralBufferNode in Activity1 at 40 200
        create orNode in Activity1 at 300 250
        """);
  }

  /**
   * The role is cast to CMOFProperty and the end value to FacilityObject; callers pass
   * ActivityEdge.SOURCE or TARGET.
   */
  private FacilityObject end(String flow, Object role) {
    return (FacilityObject) find(flow).get((oracle.mof.cmof.CMOFProperty) role);
  }

  /**
   * Both checks must pass: the config accepts from as origin, then accepts to as destination for
   * that origin; null is passed for the first argument each time.
   */
  private boolean accepts(String type, String from, String to) {
    SimpleRelationshipEdgeConfig c = (SimpleRelationshipEdgeConfig) host.configs.getConfigByType(type);
    return c.acceptOrigin(null, graphic(from)) && c.acceptDestination(null, graphic(from), graphic(to));
  }

  /**
   * Each property write gets its own committed transaction.
   */
  private static void set(TransactionObject o, Object property, Object value) throws Exception {
    Transaction t = Transaction.getRepository().startTransaction();
    o.set((oracle.mof.cmof.CMOFProperty) property, value);
    t.commit();
  }

  @Test
  void controlFlowIsNamedGuardedWeightedOwnedAndDrawn() throws Exception {
    // A new control flow gets guard "true" and weight "1" as LiteralString values and is one of
    // the activity's edges; its "[true]" guard label exists but is hidden.
    run("flow controlFlow InitialNode1 Action1");
    TransactionObject flow = find("ControlFlow1");
    assertEquals("true", ((FacilityObject) flow.get(ActivityEdge.GUARD)).get(LiteralString.VALUE));
    assertEquals("1", ((FacilityObject) flow.get(ActivityEdge.WEIGHT)).get(LiteralString.VALUE));
    assertTrue(((List<?>) find("Activity1").get(Activity.EDGE)).contains(flow));
    IlvLinkImage link = (IlvLinkImage) graphic("ControlFlow1");
    assertSame(graphic("InitialNode1"), link.getFrom());
    assertSame(graphic("Action1"), link.getTo());
    assertEquals("[true]", label("ControlFlow1", "sourcename"));
    assertFalse(part("ControlFlow1", "sourcename").isVisible());
  }

  @Test
  void flowRulesRefuseWrongEnds() throws Exception {
    // A control flow is refused into an initial node, out of a final node, and into an object node
    // whose IS_CONTROL_TYPE is unset, while an object flow into that buffer is accepted.
    assertFalse(accepts("uml:ControlFlow", "Action1", "InitialNode1"));
    assertFalse(accepts("uml:ControlFlow", "ActivityFinalNode1", "Action1"));
    assertFalse(accepts("uml:ControlFlow", "Action1", "CentralBuffer1"));
    assertTrue(accepts("uml:ObjectFlow", "Action1", "CentralBuffer1"));
    set(find("CentralBuffer1"), ObjectNode.IS_CONTROL_TYPE, Boolean.TRUE);
    assertTrue(accepts("uml:ControlFlow", "Action1", "CentralBuffer1"));

    // The flow kind already on a node decides: OrNode1, which carries a control flow, refuses an
    // incoming object flow, and AndNode1, which carries an object flow, accepts outgoing object
    // flows but refuses control flows.
    run("flow controlFlow Action1 OrNode1\nflow objectFlow CentralBuffer1 AndNode1");
    assertFalse(accepts("uml:ObjectFlow", "Action2", "OrNode1"));
    assertTrue(accepts("uml:ObjectFlow", "AndNode1", "Action2"));
    assertFalse(accepts("uml:ControlFlow", "AndNode1", "Action2"));

    // A final node in another activity is refused as a target.
    run("create activity\ncreate activityFinalNode in Activity2");
    assertFalse(accepts("uml:ControlFlow", "Action1", "Activity2::ActivityFinalNode1"));
  }

  @Test
  void aJoinWithTwoOutgoingFlowsSplitsAndCollapsesWhenOneMoves() throws Exception {
    // ControlFlow3 is reconnected from the final node to Action2 and keeps AndNode1 as its source.
    run("""
        flow controlFlow Action1 AndNode1
        flow controlFlow Action2 AndNode1
        flow controlFlow AndNode1 ActivityFinalNode1
        reconnect ControlFlow3 target Action2
        """);
    assertSame(find("AndNode1"), end("ControlFlow3", ActivityEdge.SOURCE));
    // The second outgoing flow creates a hidden AndNode2 that becomes ControlFlow3's source, while
    // ControlFlow5 is still drawn from AndNode1's graphic.
    run("flow controlFlow AndNode1 ActivityFinalNode1");
    TransactionObject fork = find("AndNode2");
    assertTrue(oracle.uml.v2.activity.config.ActivityModelUtils.isHidden(fork));
    assertSame(fork, end("ControlFlow3", ActivityEdge.SOURCE));
    assertSame(graphic("AndNode1"), ((IlvLinkImage) graphic("ControlFlow5")).getFrom());

    // Moving ControlFlow5's source to Action1 deletes the hidden node and returns ControlFlow3's
    // source to AndNode1.
    run("reconnect ControlFlow5 source Action1");
    assertTrue(fork.isDeleted());
    assertSame(find("AndNode1"), end("ControlFlow3", ActivityEdge.SOURCE));
  }

  @Test
  void objectFlowFromAnOpaqueActionMakesItsPinSilently() throws Exception {
    set(find("CentralBuffer1"), TypedElement.TYPE, find("Order"));
    run("flow objectFlow Action1 CentralBuffer1");
    FacilityObject pin = end("ObjectFlow1", ActivityEdge.SOURCE);
    assertEquals("Pin1", pin.get(NamedElement.NAME));
    assertEquals(find("Order"), pin.get(TypedElement.TYPE));
    assertEquals(List.of(pin), find("Action1").get(OpaqueAction.OUTPUT_VALUE));
    assertSame(graphic("Action1"), ((IlvLinkImage) graphic("ObjectFlow1")).getFrom());
  }

  @Test
  void selectPinsDialogChecksTheTypeAndAddsPins() throws Exception {
    set(find("CentralBuffer1"), TypedElement.TYPE, find("Order"));
    TransactionObject action = find("Action1");
    // Two output pins are added in one transaction: Cust of type Customer and Spec of type
    // Special, which generalises to the buffer's Order.
    Transaction t = Transaction.getRepository().startTransaction();
    for (String[] p : new String[][] {{"Cust", "Customer"}, {"Spec", "Special"}}) {
      TransactionObject pin = t.createInstance(OutputPin.ELEMENT$);
      pin.set(NamedElement.NAME, p[0]);
      pin.set(TypedElement.TYPE, find(p[1]));
      ((List<Object>) action.get(OpaqueAction.OUTPUT_VALUE)).add(pin);
    }
    t.commit();
    // The script answers the dialog twice, selecting Cust and then Spec; the flow ends up on Spec.
    run("flow objectFlow Action1 CentralBuffer1\n> select Cust\n> ok\n> select Spec\n> ok");
    assertEquals("Spec", end("ObjectFlow1", ActivityEdge.SOURCE).get(NamedElement.NAME));

    // A pin named Out is added and then the flow is cancelled, so Action1 is back to its two pins.
    run("flow objectFlow Action1 Action2\n> press Add Output Pin\n> set name Out\n> ok\n> ok\n> cancel");
    assertEquals(2, ((List<?>) action.get(OpaqueAction.OUTPUT_VALUE)).size(), "a cancelled flow takes back its pin");
    // Unnamed added pins get default names: Pin3 for Action1's output and Pin1 for Action2's
    // input.
    run("flow objectFlow Action1 Action2\n> press Add Output Pin\n> ok\n> press Add Input Pin\n> ok\n> ok");
    assertEquals("Pin3", end("ObjectFlow2", ActivityEdge.SOURCE).get(NamedElement.NAME));
    assertEquals("Pin1", end("ObjectFlow2", ActivityEdge.TARGET).get(NamedElement.NAME));
  }

  @Test
  void aCallActionsOnlyFreePinIsUsedAndAConnectedPinRefusesTheMove() throws Exception {
    // The call action's result pin, which comes from Billing's invoice parameter, is used for
    // ObjectFlow1 without a dialog; reconnecting ObjectFlow3 to DataStore1 leaves both its model
    // target and its link on CentralBuffer1.
    run("""
        create callbehavioraction in Activity1 at 100 250
        > choose Billing
        flow objectFlow Billing_call1 CentralBuffer1
        create dataStoreNode in Activity1 at 200 200
        flow objectFlow Action1 DataStore1
        flow objectFlow Action1 CentralBuffer1
        > select Pin1
        > ok
        reconnect ObjectFlow3 target DataStore1
        > ok
        """);
    FacilityObject invoice = (FacilityObject) ((List<?>) find("Billing_call1").get(CallAction.RESULT)).get(0);
    assertSame(invoice, end("ObjectFlow1", ActivityEdge.SOURCE));
    assertSame(find("CentralBuffer1"), end("ObjectFlow3", ActivityEdge.TARGET));
    assertSame(graphic("CentralBuffer1"), ((IlvLinkImage) graphic("ObjectFlow3")).getTo());
  }

  @Test
  void movedEndsFollowTheirGraphicsAndAReopenedDiagramRedrawsNodesAndFlows() throws Exception {
    // ControlFlow1 is reconnected before reopen, so the redrawn link and the model both end at
    // Action2.
    run("""
        flow controlFlow InitialNode1 Action1
        reconnect ControlFlow1 target Action2
        flow controlFlow Action1 AndNode1
        flow controlFlow AndNode1 Action2
        flow controlFlow AndNode1 ActivityFinalNode1
        reopen
        """);
    IlvLinkImage link = (IlvLinkImage) graphic("ControlFlow1");
    assertSame(graphic("Action2"), link.getTo());
    // After reopen, ControlFlow2, drawn into AndNode1, ends at AndNode2's graphic.
    assertSame(graphic("AndNode2"), ((IlvLinkImage) graphic("ControlFlow2")).getTo());
    assertSame(find("Action2"), end("ControlFlow1", ActivityEdge.TARGET));
    // Activity1 is drawn as one graphic, an IlvManager holding 7 objects.
    List<IlvGraphic> nodes = host.graphicsOf(find("Activity1"));
    assertEquals(1, nodes.size());
    assertEquals(7, ((ilog.views.IlvManager) nodes.get(0)).getCardinal(false));
  }
}
