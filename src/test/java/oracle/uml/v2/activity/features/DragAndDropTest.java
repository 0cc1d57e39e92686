/*
 * Uses the host's drop, move and copy commands to check two kinds of drag and drop. One is model
 * elements dropped onto an object node; the other is attributes and operations moved or copied
 * between activities shown in symbolic view. Setup gives Activity1 the attributes total and count
 * and the operation bill, while Activity2 starts empty.
 */
package oracle.uml.v2.activity.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import oracle.modeler.preference.PreferencesProvider;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.TypedElement;
import oracle.uml.v2.metamodel.UMLClass;
import org.junit.jupiter.api.Test;

/** Classifiers dropped from the navigator on object nodes; activity members dragged between lists. */
class DragAndDropTest extends HostTest {
  DragAndDropTest() throws Exception {
    super("""
        new Package P
        new Class Order in P
        new Collaboration Deal in P
        diagram P
        create activity
        create activity
        create dataStoreNode in Activity1
        new Property total in Activity1
        new Property count in Activity1
        new Operation bill in Activity1
        view Activity1 symbolic
        view Activity2 symbolic
        """);
  }

  /**
   * Names of the elements held by the owner's given list property, in list order.
   */
  private List<Object> names(String owner, CMOFProperty property) {
    return ((List<?>) find(owner).get(property)).stream().map(m -> ((FacilityObject) m).get(NamedElement.NAME)).toList();
  }

  @Test
  void aClassifierDroppedOnAnObjectNodeTypesIt() throws Exception {
    run("drop Order on DataStore1\n");
    assertEquals(find("Order"), find("DataStore1").get(TypedElement.TYPE));
    assertEquals(":Order", label("DataStore1", "ObjectType"));
  }

  @Test
  void collaborationsAndNonClassifiersDroppedOnAnObjectNodeChangeNothing() throws Exception {
    // Dropping a collaboration, a property or a package leaves the node untyped.
    run("drop Deal on DataStore1\ndrop total on DataStore1\ndrop P on DataStore1\n");
    assertNull(find("DataStore1").get(TypedElement.TYPE));
  }

  @Test
  void membersMoveAndCopyBetweenActivities() throws Exception {
    // Moving bill takes it out of Activity1, while copying total keeps the original and puts a
    // distinct copy in Activity2; the symbolic view's compartment lines then list the new members.
    run("move bill to Activity2\ncopy total to Activity2\n");
    assertEquals(List.of("total", "count"), names("Activity1", UMLClass.OWNED_ATTRIBUTE));
    assertEquals(List.of("total"), names("Activity2", UMLClass.OWNED_ATTRIBUTE));
    assertNotSame(find("Activity1::total"), find("Activity2::total"));
    assertEquals(List.of(), names("Activity1", UMLClass.OWNED_OPERATION));
    assertEquals(List.of("bill"), names("Activity2", UMLClass.OWNED_OPERATION));
    assertEquals(List.of("  AttributeList: [total]", "  OperationList: [bill()]"), output("view Activity2 symbolic\n").subList(2, 4));
  }

  @Test
  void reorderingIsRefusedWhileTheListIsSortedAndMovesTheMemberWhenNot() throws Exception {
    // While alphabetical attribute sorting is on, a move to a position within the same list is
    // refused and the order stays as it was; turning the preference off on Activity1's store lets
    // amount move to the front.
    assertEquals(List.of("refused: the list cannot be reordered"), output("move count to Activity1 at 0\n"));
    assertEquals(List.of("total", "count"), names("Activity1", UMLClass.OWNED_ATTRIBUTE));
    host.configs.getConfigByType("uml:Activity").getExtension(PreferencesProvider.class)
        .getPreferenceStore(graphic("Activity1")).setPreferenceValue(ActivityPreferences.SORT_ATTRIBUTES_ALPHA, false);
    run("new Property amount in Activity1\nmove amount to Activity1 at 0\n");
    assertEquals(List.of("amount", "total", "count"), names("Activity1", UMLClass.OWNED_ATTRIBUTE));
  }
}
