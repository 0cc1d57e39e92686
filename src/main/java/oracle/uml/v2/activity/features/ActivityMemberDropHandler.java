/*
 * Handles drag and drop of members within activity diagram list compartments. A drop is either a
 * reorder inside the same list or a copy or move of members into another container. Three tables,
 * built once by the constructor and keyed by member or compartment type, drive the behaviour:
 * which types may never be reordered, which preference turns on automatic sorting, and which model
 * property owns the members. Copies, moves and reorders each run in a model transaction, so a
 * failure rolls the model back. A failed copy or move also leaves an empty result.
 */
package oracle.uml.v2.activity.features;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import oracle.diagram.core.interaction.CoreSelectInteractorMoveSelection.MoveType;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Context;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.interactor.MemberSelection;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.ModelerMemberDropHandler;
import oracle.modeler.shape.graphic.ListShape;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.ListSet;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.mof.model.ValidationException;
import oracle.uml.v2.modeler.model.util.DeepCopyProcess;

public class ActivityMemberDropHandler extends ModelerMemberDropHandler {
  /**
   * Member types that are never reordered by dragging, whatever the preferences say.
   */
  private HashSet<String> _cannotBeOrdered = new HashSet();
  /**
   * Maps a compartment type to the boolean preference that turns on sorting for it; while sorting
   * is on, manual reordering is refused.
   */
  private HashMap<String, PreferenceDefinition> _canBeOrdered = new HashMap();
  
  /**
   * Maps a compartment or member type to the model property whose list holds those members; copy,
   * move and reorder all edit the model through this property.
   */
  private HashMap<String, PropertyConstant<ListSet<? extends FacilityObject>, 
    ListSet<TransactionObject>, Collection<TransactionObject>>> 
      _owningAtts = new HashMap();
  
  /**
   * A single copier is shared by every copy drop this handler performs.
   */
  private DeepCopyProcess _copyProcess = new DeepCopyProcess();
  
  /**
   * canBeOrdered, canBeOrderedPref and owningAttributes are parallel arrays matched by index, so
   * canBeOrderedPref[i] and owningAttributes[i] belong to canBeOrdered[i]. If a later array is
   * shorter, the trailing compartments just get no entry. Owning properties are registered only
   * under canBeOrdered names.
   */
  public ActivityMemberDropHandler(String [] cannotBeOrdered, 
                                   String[] canBeOrdered, 
                                   PreferenceDefinition[] canBeOrderedPref,
                                   PropertyConstant<ListSet<? extends FacilityObject>, 
                                          ListSet<TransactionObject>,
                                          Collection<TransactionObject>> [] owningAttributes) {
    for (String s : cannotBeOrdered) 
      _cannotBeOrdered.add(s);
    
    for (int i = 0; i < canBeOrdered.length; ++i) {
      String compartment = canBeOrdered[i];
      if (i < canBeOrderedPref.length) 
        _canBeOrdered.put(compartment, canBeOrderedPref[i]);
      // The bound on owningAttributes is checked separately, so a compartment can have a
      // preference without an owning property, or the reverse.
      if (i  < owningAttributes.length) 
        _owningAtts.put(compartment, owningAttributes[i]);
    }
  }
  
  /**
   * The base check must pass first. Only the first selected member's type is then tested, so a
   * mixed selection is judged by that type alone.
   */
  public boolean canReorder(MemberSelection sel, IlvGraphic targetObject) {
    boolean canReorder = super.canReorder(sel, targetObject);
    if (canReorder) {
      String memberType = sel.getMemberTypes()[0];
      if (_cannotBeOrdered.contains(memberType))
        return false;
      
      // Without a config or a preferences provider, the base result stands. With one, reordering
      // is allowed only while sorting is off for this type.
      ModelerConfig config = ModelerConfig.getConfig(targetObject);
      if (config != null) {
        PreferencesProvider pp = config.getExtension(PreferencesProvider.class);
        if (pp != null)
          return !isSortingEnabled(memberType, pp.getPreferenceStore(targetObject));
      }
    }
    return canReorder;
  }
  
  public void handleDrop(MemberSelection sel, IlvGraphic target,
                         IlvPoint dropLocation,
                         int afterIndex,
                         int onTopOfIndex,
                         MoveType dropType) {
    // LINK never reaches here as a result of isValidDropTarget, because it is mapped to MOVE
    // there; other move types are ignored.
    if (dropType == MoveType.COPY || dropType == MoveType.MOVE) {
      // A non-negative afterIndex means the drop landed between list entries. It is then treated
      // as a reorder, but only for a single member dropped back into its own container; any other
      // case does nothing.
      if (afterIndex != -1) {
        if (sel.getSelectionCount() == 1 &&
            sel.isSrcContainer(target)) {
          handleReorderingDrop(sel, target, afterIndex);
        }
      } else {
        // With no list position, the members go to the target container; MOVE removes them from
        // their source and COPY leaves the source intact.
        copy(sel, target, dropType != MoveType.COPY);
      }
    }
  }
  
  public MoveType isValidDropTarget(MemberSelection sel,
                                    IlvGraphic target,
                                    MoveType moveType) {
    MoveType mt = super.isValidDropTarget(sel, target, moveType);
    // A link drop is turned into a move, so members are never linked into another container.
    if (mt == MoveType.LINK) 
      return MoveType.MOVE;    
    return mt;
  }
  
  /**
   * All members are handled in one transaction, so either every member is copied or moved, or none
   * is. The returned graphics are the dropped source members, not the new copies. If any step
   * throws, the transaction is rolled back and the result is empty.
   */
  private IlvGraphic[] copy(MemberSelection sel, IlvGraphic target, boolean removeFromSource) {
    List<IlvGraphic> added = new ArrayList();
    
    ElementReference targetRef = ElementReferenceManager.getElementReference(target);
    ModelerContext modelerContext = ModelerContext.getContext(target);
    Context context = modelerContext.getIdeContext(); 
    FacilityObject targetFO = (FacilityObject) targetRef.get(context);
    
    Transaction trans = targetFO.getFacility().startTransaction();
    
    try {
      TransactionObject targetTO = trans.getTransactionObject(targetFO);
      
      for (IlvGraphic m : sel.getMembers()) {
        ElementReference mRef = ElementReferenceManager.getElementReference(m);
        FacilityObject mFO = (FacilityObject) mRef.get(context);
        TransactionObject mTO = trans.getTransactionObject(mFO);
        if (removeFromSource) {
          IlvGraphic parent = sel.getContainer(m);
          ElementReference pRef = ElementReferenceManager.getElementReference(parent);
          FacilityObject pFO = (FacilityObject) pRef.get(context);
          TransactionObject pTO = trans.getTransactionObject(pFO);
          // The member is taken off its parent's owning list and appended to the same property on
          // the target, keyed by the member's own type.
          PropertyConstant<ListSet<? extends FacilityObject>, 
            ListSet<TransactionObject>,
            Collection<TransactionObject>> owningRef = _owningAtts.get(sel.getMemberType(m));
          
          ((ListSet) pTO.get(owningRef)).remove(mTO);
          ((ListSet) targetTO.get(owningRef)).add(mTO);
        } else {
          // The deep copy creates objects in the same transaction; the first object it returns is
          // the one added to the target.
          List<TransactionObject> created =_copyProcess.copy(mTO, trans);
          PropertyConstant<ListSet<? extends FacilityObject>, 
            ListSet<TransactionObject>,
            Collection<TransactionObject>> owningRef = _owningAtts.get(sel.getMemberType(m));
            ((ListSet) targetTO.get(owningRef)).add(created.get(0));
        }
        added.add(m);
      }
      trans.commit();
    } catch (Exception ex) {
      trans.rollback();
      added.clear();
    }
    return added.toArray(new IlvGraphic[added.size()]);
  }
   
  private void handleReorderingDrop(MemberSelection sel,
                                    IlvGraphic target,
                                    int afterIndex) {
    IlvGraphic[] members = sel.getMembers();
    IlvGraphic member = members[0];
    String memberType = sel.getMemberType(member);
    ListShape listShape = getListShape(target, memberType);
    
    // A position past the end of the list is pulled back by one. For example, with 3 members and
    // afterIndex 4, toIndex becomes 3.
    int toIndex = afterIndex >= listShape.getMembers().size() + 1 ? 
                    afterIndex - 1 : afterIndex;
     
    if (toIndex != -1) {
      int fromIndex = listShape.getMemberIndex(member);
      if (fromIndex == -1)
        // member is not part of this list
        return;
      // Dropping a member on its own slot, or on the slot just after it, leaves the order
      // unchanged, so no transaction is started.
      if (fromIndex == toIndex || fromIndex - toIndex == -1)
        return;
       
      List<IlvGraphic> list = listShape.getMembers();
      // The member is inserted first and its old entry removed afterwards, so the old index moves
      // up by one when the insert happened before it. For example, [A,B,C,D] moving D from 3 to 1
      // gives [A,D,B,C,D], and removing index 4 gives [A,D,B,C]. Moving A from 0 to 3 gives
      // [A,B,C,A,D], and removing index 0 gives [B,C,A,D].
      list.add(toIndex, member);
      list.remove(fromIndex > toIndex ? fromIndex + 1 : fromIndex);
      reorder(target, memberType, list);
    }
  }
   
  private boolean isSortingEnabled(String compartmentType, PreferenceStore store) {
    // Types with no sorting preference count as unsorted and can always be reordered here.
    Boolean sorting = Boolean.FALSE;
    PreferenceDefinition pref = _canBeOrdered.get(compartmentType);
    if (pref != null) 
      sorting = (Boolean) store.getPreferenceValue(pref);
    return sorting;
  }
  
  /**
   * Writes the whole reordered list back to the owning property in one set call, mapping each
   * graphic to its transaction object.
   */
  private void reorder(IlvGraphic classifier, 
                       String compartmentType, 
                       List<IlvGraphic> members) {
    ModelerContext modelerContext = ModelerContext.getContext(classifier);
    Context context = modelerContext.getIdeContext(); 
    
    ElementReference classRef = ElementReferenceManager.getElementReference(classifier);
    FacilityObject classFO = (FacilityObject) classRef.get(context);
    Transaction trans = classFO.getFacility().startTransaction();
    TransactionObject classTO = trans.getTransactionObject(classFO);
     
    List<TransactionObject> newList = new ArrayList();
    for (IlvGraphic g : members) {
      ElementReference ref = ElementReferenceManager.getElementReference(g);
      FacilityObject fo = (FacilityObject) ref.get(context);
      newList.add(trans.getTransactionObject(fo));
    }
    
    PropertyConstant<ListSet<? extends FacilityObject>, 
      ListSet<TransactionObject>,
      Collection<TransactionObject>> owningRef = _owningAtts.get(compartmentType);
    // The list replaces the property's contents all at once rather than moving one entry.
    classTO.set(owningRef, newList); 
    try {
      trans.commit();
    } catch (ValidationException vex) {
      // Only a validation failure is rolled back here; any other exception propagates to the
      // caller.
      trans.rollback();
    }
  }
}
