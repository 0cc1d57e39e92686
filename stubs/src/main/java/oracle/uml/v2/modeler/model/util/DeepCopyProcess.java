// Stand-in of the UML modeler: copies an element with what it owns. Plain references are kept;
// associations with an opposite end are left to the original.
package oracle.uml.v2.modeler.model.util;

import java.util.ArrayList;
import java.util.List;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;

public class DeepCopyProcess {
  /** The copy of the element first, then the copies of what it owns. */
  public List<TransactionObject> copy(FacilityObject element, Transaction transaction) {
    List<TransactionObject> created = new ArrayList<>();
    copy((TransactionObject) element, transaction, created);
    return created;
  }

  private TransactionObject copy(TransactionObject o, Transaction t, List<TransactionObject> created) {
    TransactionObject c = t.createInstance((ClassConstant) o.get(MOFObject.META_CLASS));
    created.add(c);
    for (CMOFProperty p : o.getProperties()) {
      Object value = o.get(p);
      if (p.isComposite()) {
        if (value instanceof List<?> l) {
          for (Object part : l) {
            ((List<Object>) c.get(p)).add(copy((TransactionObject) part, t, created));
          }
        } else if (value != null) {
          c.set(p, copy((TransactionObject) value, t, created));
        }
      } else if (p.getOpposite() == null) {
        c.set(p, value);
      }
    }
    return c;
  }
}
