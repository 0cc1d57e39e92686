/*
 * Tests deleting activity elements through host delete scripts and through the semantic delete
 * handler's confirmation list. The setup builds one activity holding an initial node, three
 * actions, a final node, a central buffer and an andNode, with control flows InitialNode1 to
 * Action1 and Action1 to ActivityFinalNode1. The tests check which model objects and graphics
 * disappear and which remain, including the second node AndNode2 that exists once AndNode1 has
 * flows both in and out.
 */
package oracle.uml.v2.activity.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import java.util.Arrays;
import java.util.List;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.BatchHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.ActivityEdge;
import org.junit.jupiter.api.Test;

/** Deleting elements through their configs' delete handlers, as the host does it. */
class DeleteTest extends HostTest {
  DeleteTest() throws Exception {
    super("""
        new Package P
        diagram P
        create activity
        create initialNode in Activity1 at 40 60
        create action in Activity1 at 100 60
        create activityFinalNode in Activity1 at 300 60
        create centralBufferNode in Activity1 at 40 200
        create andNode in Activity1 at 200 150
        create action in Activity1 at 300 150
        create action in Activity1 at 300 250
        flow controlFlow InitialNode1 Action1
        flow controlFlow Action1 ActivityFinalNode1
        """);
  }

  /**
   * Only the first graphic's config supplies the SemanticDeleteHandler, which then batches all
   * given graphics; an empty names array fails at get(0).
   */
  private List<String> listed(String... names) {
    List<IlvGraphic> graphics = Arrays.stream(names).map(this::graphic).toList();
    SemanticDeleteHandler handler = ModelerConfig.getConfig(graphics.get(0)).getExtension(SemanticDeleteHandler.class);
    BatchHandler batch = handler.batchSemanticDelete(host.diagram, graphics);
    return batch.getSelectedObjects().stream().map(BatchHandler.SelectedObject::getName).toList();
  }

  @Test
  void aNodeGoesWithItsFlowsAndTheirGraphics() throws Exception {
    // Flows and the link graphic are fetched before the delete, because find on a deleted name
    // throws, as the Action1 check shows.
    TransactionObject in = find("ControlFlow1");
    TransactionObject out = find("ControlFlow2");
    IlvGraphic link = graphic("ControlFlow1");
    run("delete Action1");
    assertTrue(in.isDeleted() && out.isDeleted());
    assertThrows(IllegalArgumentException.class, () -> find("Action1"));
    // A null graphic bag means the link was taken off the diagram.
    assertEquals(null, link.getGraphicBag());
    assertFalse(find("InitialNode1").isDeleted());
  }

  @Test
  void aControlNodesPlainDeleteTakesItsFlowsAlong() throws Exception {
    TransactionObject flow = find("ControlFlow1");
    IlvGraphic link = graphic("ControlFlow1");
    run("delete InitialNode1\n> ok");
    assertTrue(flow.isDeleted());
    assertEquals(null, link.getGraphicBag());
    assertFalse(find("Action1").isDeleted() || find("ControlFlow2").isDeleted());
  }

  @Test
  void deletingAnActionLetsADownstreamSplitJoinCollapse() throws Exception {
    // Flows go from Action1 and CentralBuffer1 into AndNode1 and from it to Action2 and Action3,
    // so AndNode2 exists before the delete.
    run("""
        flow objectFlow Action1 AndNode1
        flow objectFlow CentralBuffer1 AndNode1
        flow objectFlow AndNode1 Action2
        flow objectFlow AndNode1 Action3
        """);
    TransactionObject fork = find("AndNode2");
    TransactionObject marked = find("ObjectFlow4");
    IlvGraphic bar = graphic("AndNode1");
    // After Action1 goes, ObjectFlow4 is deleted while AndNode2 stays, is no longer hidden,
    // becomes ObjectFlow2's target and takes over AndNode1's graphic.
    run("delete Action1");
    assertTrue(marked.isDeleted() && !fork.isDeleted());
    assertFalse(ActivityModelUtils.isHidden(fork));
    assertSame(fork, find("ObjectFlow2").get(ActivityEdge.TARGET));
    assertSame(bar, graphic("AndNode2"));
  }

  @Test
  void aVisibleJoinGoesWithItsHiddenPartnerAndTheFlowsOnIt() throws Exception {
    // With two flows in and two out of AndNode1, only ControlFlow1 and ControlFlow2 remain in
    // Activity1's edges after the delete, so all four flows on the node go with it.
    run("""
        flow controlFlow Action2 AndNode1
        flow controlFlow Action3 AndNode1
        flow controlFlow AndNode1 ActivityFinalNode1
        flow controlFlow AndNode1 Action1
        """);
    TransactionObject fork = find("AndNode2");
    run("delete AndNode1");
    assertTrue(fork.isDeleted());
    assertEquals(List.of(find("ControlFlow1"), find("ControlFlow2")), find("Activity1").get(Activity.EDGE));
    assertFalse(find("Action3").isDeleted());
  }

  @Test
  void onlyPackageOwnedElementsWithoutADeletedOwnerAreListedForConfirmation() throws Exception {
    // Action1 and InitialNode1 belong to the activity, so nothing is listed; once Activity1 is
    // selected only it is listed, and Action1 is left out because its owner goes too.
    assertEquals(List.of(), listed("Action1", "InitialNode1"));
    assertEquals(List.of("Activity1"), listed("Action1", "Activity1"));
    // Cancelling keeps every selected element; answering ok then deletes Activity1, so find
    // throws.
    run("delete Activity1 Action1 ControlFlow1\n> cancel");
    assertFalse(find("Activity1").isDeleted() || find("Action1").isDeleted() || find("ControlFlow1").isDeleted());
    run("delete Activity1\n> ok");
    assertThrows(IllegalArgumentException.class, () -> find("Activity1"));
  }

  @Test
  void aGraphicWhoseElementIsGoneIsOnlyRemovedFromTheDiagram() throws Exception {
    // remove takes InitialNode1's model element away, leaving its graphic unresolved; the handler
    // then lists nothing, and delete only drops the graphic.
    run("remove InitialNode1");
    IlvGraphic unresolved = graphic("InitialNode1");
    assertEquals(List.of(), listed("InitialNode1"));
    run("delete InitialNode1");
    assertEquals(null, unresolved.getGraphicBag());
    assertFalse(find("Action1").isDeleted());
  }
}
