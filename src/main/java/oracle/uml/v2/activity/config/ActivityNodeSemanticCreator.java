/*
 * Creates the semantic model object for an activity node and makes it part of its parent
 * namespace, all within the caller's transaction. The constructor decides once whether new nodes
 * get an automatic unique name. createTransactionObject runs the base creation first, then finds
 * or creates the namespace, optionally names the object, and adds it to the namespace's
 * Activity.NODE list. getEditGraphic gives the child graphic called "name" for in-place editing.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.util.List;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.mof.config.creator.NodeFacilityObjectSemanticModelCreator;
import oracle.modeler.shape.config.CreateContext;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.modeler.graphic.util.NamespaceUtil;
import oracle.uml.v2.naming.UniqueNameCreator;

public class ActivityNodeSemanticCreator extends NodeFacilityObjectSemanticModelCreator {
  private String _nameSeed;
  /**
   * Stays null when the name seed is null, and createTransactionObject then skips naming.
   */
  private UniqueNameCreator _nameCreator;
      
  /**
   * @param nameSeed may be null.
   */
  public ActivityNodeSemanticCreator(ModelerConfig config, ClassConstant type, String nameSeed) {
    super(config, type);
    _nameSeed = nameSeed;
    if (_nameSeed != null)
      _nameCreator = new UniqueNameCreator(Activity.NODE, _nameSeed);
  }
  
  @Override
  protected TransactionObject createTransactionObject(CreateContext createContext,
                                                      Transaction transaction) throws Exception {
    TransactionObject o = super.createTransactionObject(createContext, transaction);
    // Set name using the UniqueNameCreator based on the name seed
    FacilityObject parent = NamespaceUtil.findOrCreateNamespace(createContext, transaction);
    if (_nameCreator != null) {
      // The name is computed against the same parent the object joins below, and the creator was
      // built for Activity.NODE, the property that list is read from.
      String uniqueName = _nameCreator.create(parent);
      o.set(NamedElement.NAME, uniqueName);
    }
    // Associate this activity with the parent activity namespace
    TransactionObject parentTO = null;
    // The parent may be a plain FacilityObject, so its transaction view is fetched to make the
    // containment change inside this transaction.
    if (parent instanceof TransactionObject) {
      parentTO = (TransactionObject) parent;
    }
    else {
      parentTO = transaction.getTransactionObject(parent);
    }
    List<TransactionObject> parentNodes = (List<TransactionObject>)parentTO.get(Activity.NODE);

    //Make object be part of parent namespace.
    parentNodes.add(o);
    return o;
  }
    
  @Override
  protected IlvGraphic getEditGraphic(CreateContext createContext) {
    IlvGraphic graphic = createContext.getGraphic();
    IlvGraphic nameGraphic = null;
    if (graphic instanceof IlvGraphicBag)
      nameGraphic = ((IlvGraphicBag) graphic).getObject("name");
    // Null when the created graphic is not a bag or has no child named "name".
    return nameGraphic;
  }
  
}
