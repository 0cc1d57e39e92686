/*
 * Exercises the partition and object-state signature helpers directly against the model
 * repository, without a diagram or host. The constructor commits an activity holding one central
 * buffer node. Each edit opens a transaction on the node's facility, passes the transactional view
 * of the node and the text to updateSignature, and commits; getSignature and the name builders
 * then read the result back.
 */
package oracle.uml.v2.activity.edit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.ActivityPartition;
import oracle.uml.v2.metamodel.CentralBufferNode;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectNode;
import org.junit.jupiter.api.Test;

/** In-place edits of an object node's partitions and states, as the host runs them. */
class ListSignatureEditTest {
  private final TransactionObject activity;
  private final TransactionObject node;

  /**
   * Setup runs in its own committed transaction, so each test starts from an activity that already
   * owns the node.
   */
  ListSignatureEditTest() throws Exception {
    Transaction t = Transaction.getRepository().startTransaction();
    activity = t.createInstance(Activity.ELEMENT$);
    node = t.createInstance(CentralBufferNode.ELEMENT$);
    ((List<Object>) activity.get(Activity.NODE)).add(node);
    t.commit();
  }

  private void edit(SignatureHelper helper, String text) throws Exception {
    Transaction t = node.getFacility().startTransaction();
    helper.updateSignature(t.getTransactionObject(node), text);
    t.commit();
  }

  private static List<Object> names(Object list) {
    return ((List<?>) list).stream().map(p -> ((TransactionObject) p).get(NamedElement.NAME)).toList();
  }

  @Test
  void partitionsAreMadeReorderedAndDropped() throws Exception {
    PartitionListSignatureHelper helper = new PartitionListSignatureHelper();
    edit(helper, "A::B, C");
    assertEquals("A::B, C", new ActivityPartitionNameBuilder().getText(node));
    assertEquals(List.of("A", "C"), names(activity.get(Activity.GROUP)));

    // Reordering changes only the node's partition order; dropping A::B still leaves partition A
    // and its subpartition B in the activity's groups.
    edit(helper, "C, A::B");
    assertEquals("C, A::B", helper.getSignature(node));
    edit(helper, "C");
    assertEquals("C", helper.getSignature(node));
    TransactionObject a = (TransactionObject) ((List<?>) activity.get(Activity.GROUP)).get(0);
    assertEquals(List.of("A", "C"), names(activity.get(Activity.GROUP)));
    assertEquals(List.of("B"), names(a.get(ActivityPartition.SUBPARTITION)));
    edit(helper, ""); // a cleared text leaves the node in no partition
    assertEquals(List.of(), node.get(ActivityNode.IN_PARTITION));
  }

  @Test
  void statesAreMadeReusedAndDropped() throws Exception {
    ObjectStateListSignatureHelper helper = new ObjectStateListSignatureHelper();
    edit(helper, "Ready, Done");
    assertEquals("Ready, Done", new ObjectStateNameBuilder().getText(node));
    // Done is captured after the first edit so the later edit can be shown to keep that same state
    // object instead of making a new one.
    Object done = ((List<?>) node.get(ObjectNode.IN_STATE)).get(1);
    edit(helper, "Done");
    assertEquals("Done", helper.getSignature(node));
    assertEquals(List.of(done), node.get(ObjectNode.IN_STATE));
    edit(helper, "");
    assertEquals(List.of(), node.get(ObjectNode.IN_STATE));
  }
}
