/*
 * Checks in-place text edits on a diagram with one activity holding an action and a central buffer
 * node, driven by the host's edit command. Each result is read back from both the shape labels and
 * the model.
 */
package oracle.uml.v2.activity.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectNode;
import org.junit.jupiter.api.Test;

/** In-place edits of shape texts, as the host runs them: the part's editor provider in a transaction. */
class InPlaceEditTest extends HostTest {
  InPlaceEditTest() throws Exception {
    super("""
        diagram P
        create activity
        create action in Activity1
        create centralBufferNode in Activity1
        """);
  }

  /**
   * Maps a list of model elements to their NAME values, in list order.
   */
  private static List<Object> names(Object list) {
    return ((List<?>) list).stream().map(p -> ((FacilityObject) p).get(NamedElement.NAME)).toList();
  }

  @Test
  void aNameIsEditedInPlace() throws Exception {
    run("edit Action1 name Check\nedit Activity1 name Billing\n");
    assertEquals("Check", label("Check", "name"));
    assertEquals("Billing", label("Billing", "name"));
  }

  @Test
  void partitionsAreMadeAndReusedAndShown() throws Exception {
    // A::B makes partition A with subpartition B, and only the top-level partitions A and C join
    // the activity's groups; CentralBuffer1's C reuses the existing partition object rather than
    // making a second one.
    run("edit Action1 package A::B, C\nedit CentralBuffer1 package C\n");
    assertEquals("(A::B, C)", label("Action1", "package"));
    assertEquals("(C)", label("CentralBuffer1", "package"));
    assertEquals(List.of("A", "C"), names(find("Activity1").get(Activity.GROUP)));
    Object c = ((List<?>) find("Action1").get(ActivityNode.IN_PARTITION)).get(1);
    assertEquals(List.of(c), find("CentralBuffer1").get(ActivityNode.IN_PARTITION));
  }

  @Test
  void objectStatesOfAnObjectNodeAreEditedInPlace() throws Exception {
    run("edit CentralBuffer1 ObjectState Ready, Done\n");
    assertEquals("[Ready, Done]", label("CentralBuffer1", "ObjectState"));
    // An action has no object state part, so the host reports the part as not editable.
    assertEquals(List.of("not editable: ObjectState"), output("edit Action1 ObjectState Ready\n"));
  }

  @Test
  void clearedTextsLeaveNoPartitionsOrStates() throws Exception {
    run("edit CentralBuffer1 package A\nedit CentralBuffer1 ObjectState Ready\n");
    // An edit with no text empties the partition and state lists, and the partition label falls
    // back to its placeholder.
    run("edit CentralBuffer1 package\nedit CentralBuffer1 ObjectState\n");
    assertEquals(List.of(), find("CentralBuffer1").get(ActivityNode.IN_PARTITION));
    assertEquals(List.of(), find("CentralBuffer1").get(ObjectNode.IN_STATE));
    assertEquals("(No Partition)", label("CentralBuffer1", "package"));
  }
}
