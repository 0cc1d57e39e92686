// Stand-in of the model repository: a unit of change. It works on the objects themselves and logs
// each change so that rollback() undoes it; a commit tells the listeners which objects changed.
package oracle.mof.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.MetaModelManager;

public class Transaction implements Facility, QueryFacility {
  /** The repository itself: the facility of every object while no transaction is open. */
  static final Transaction REPOSITORY = new Transaction(null);
  private static final MetaModelManager manager = new MetaModelManager();
  static final List<TransactionObject> objects = new ArrayList<>();
  private static final List<Listener> listeners = new ArrayList<>();
  static Transaction current;
  private static boolean replaying;

  private final Transaction parent;
  private final List<Runnable> undo = new ArrayList<>();
  private final Set<TransactionObject> changed = new LinkedHashSet<>();

  private Transaction(Transaction parent) {
    this.parent = parent;
  }

  public static Facility getRepository() {
    return REPOSITORY;
  }

  /** Every object of the repository that is not deleted, in the order they were made. */
  public static List<TransactionObject> getObjects() {
    return List.copyOf(objects);
  }

  /** Hears each outermost commit, with the objects it changed, and each rollback. */
  public interface Listener {
    void committed(Set<TransactionObject> changed);

    void rolledBack();
  }

  public static void addListener(Listener l) {
    listeners.add(l);
  }

  public static void removeListener(Listener l) {
    listeners.remove(l);
  }

  public static boolean isOpen() {
    return current != null;
  }

  static Transaction active() {
    return current != null ? current : REPOSITORY;
  }

  /** Logs the step that undoes a change of o, in the innermost open transaction. */
  static void log(TransactionObject o, Runnable inverse) {
    if (current != null && !replaying) {
      current.undo.add(inverse);
      current.changed.add(o);
    }
  }

  @Override
  public Transaction startTransaction() {
    current = new Transaction(current);
    return current;
  }

  @Override
  public Object execute(Query<?> query) {
    return query.execute(this);
  }

  @Override
  public MetaModelManager getManager() {
    return manager;
  }

  @Override
  public Object get(FacilityObject fo, CMOFProperty property) {
    return fo.get(property);
  }

  public TransactionObject getTransactionObject(FacilityObject fo) {
    return (TransactionObject) fo;
  }

  public TransactionObject createInstance(ClassConstant type) {
    TransactionObject o = new TransactionObject(type);
    objects.add(o);
    log(o, () -> objects.remove(o));
    return o;
  }

  public void commit() throws ValidationException {
    current = parent;
    if (parent != null) {
      parent.undo.addAll(undo);
      parent.changed.addAll(changed);
      return;
    }
    Set<TransactionObject> done = Collections.unmodifiableSet(new LinkedHashSet<>(changed));
    for (Listener l : List.copyOf(listeners)) {
      l.committed(done);
    }
  }

  public void rollback() {
    current = parent;
    replaying = true;
    try {
      for (int i = undo.size() - 1; i >= 0; i--) {
        undo.get(i).run();
      }
    } finally {
      replaying = false;
    }
    undo.clear();
    if (parent == null) {
      for (Listener l : List.copyOf(listeners)) {
        l.rolledBack();
      }
    }
  }
}
