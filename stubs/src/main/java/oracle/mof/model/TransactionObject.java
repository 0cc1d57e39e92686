// Stand-in of the model repository: a model object. It keeps opposite ends and owners in step,
// logs every change in the open transaction and answers the derived properties.
package oracle.mof.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.metamodel.MOFObject;

public class TransactionObject implements FacilityObject {
  private static int count;

  private final ClassConstant type;
  private final URI uuid = URI.create("mof:" + ++count);
  private final Map<CMOFProperty, Object> values = new LinkedHashMap<>();
  private TransactionObject container;
  private CMOFProperty containerProperty;
  private boolean deleted;

  TransactionObject(ClassConstant type) {
    this.type = type;
  }

  @Override
  public Object get(CMOFProperty p) {
    if (p == MOFObject.META_CLASS) {
      return type;
    }
    if (p == MOFObject.CONTAINER) {
      return container;
    }
    if (p == MOFObject.UUID) {
      return uuid;
    }
    if (p.getUnion() != null) {
      ListSet<Object> all = new ListSet<>(this, p);
      for (CMOFProperty part : p.getUnion()) {
        Object v = get(part);
        if (v instanceof List<?> l) {
          all.items.addAll(l);
        } else if (v != null) {
          all.items.add(v);
        }
      }
      return all;
    }
    if (p.isMultivalued()) {
      return values.computeIfAbsent(p, k -> new ListSet<>(this, k));
    }
    Object v = values.get(p);
    return v != null || values.containsKey(p) ? v : p.getDefault();
  }

  @Override
  public Transaction getFacility() {
    return Transaction.active();
  }

  /** The properties that hold a value of this object. */
  public List<CMOFProperty> getProperties() {
    return new ArrayList<>(values.keySet());
  }

  public FacilityObject getBaseObject() {
    return this;
  }

  public boolean isDeleted() {
    return deleted;
  }

  /** Sets a one-valued property, or gives a many-valued one the elements of a list in order. */
  public void set(CMOFProperty p, Object value) {
    if (p.isMultivalued()) {
      for (TransactionObject o : objectsOf(get(p))) {
        unlink(p, o);
      }
      for (TransactionObject o : objectsOf(value)) {
        link(p, o, -1);
      }
      return;
    }
    Object old = values.get(p);
    if (old == value) {
      return;
    }
    if (old instanceof TransactionObject o) {
      unlink(p, o);
    } else {
      put(p, null);
    }
    if (value instanceof TransactionObject o) {
      link(p, o, -1);
    } else {
      put(p, value);
    }
  }

  /** Deletes this object and what it owns, and takes it out of every property that holds it. */
  public void delete() {
    if (deleted) {
      return;
    }
    for (Map.Entry<CMOFProperty, Object> e : List.copyOf(values.entrySet())) {
      for (TransactionObject o : objectsOf(e.getValue())) {
        if (e.getKey().isComposite()) {
          o.delete();
        } else if (e.getKey().getOpposite() != null) {
          unlink(e.getKey(), o);
        }
      }
    }
    detach();
    for (TransactionObject o : List.copyOf(Transaction.objects)) {
      for (Map.Entry<CMOFProperty, Object> e : List.copyOf(o.values.entrySet())) {
        if (objectsOf(e.getValue()).contains(this)) {
          o.unlink(e.getKey(), this);
        }
      }
    }
    deleted = true;
    int index = Transaction.objects.indexOf(this);
    Transaction.objects.remove(index);
    Transaction.log(this, () -> {
      deleted = false;
      Transaction.objects.add(index, this);
    });
  }

  private static List<TransactionObject> objectsOf(Object value) {
    List<TransactionObject> result = new ArrayList<>();
    if (value instanceof List<?> l) {
      for (Object o : l) {
        result.add((TransactionObject) o);
      }
    } else if (value instanceof TransactionObject o) {
      result.add(o);
    }
    return result;
  }

  /** Joins o to this object under p, and this object to o under the opposite end. */
  void link(CMOFProperty p, TransactionObject o, int index) {
    CMOFProperty opposite = p.getOpposite();
    if (p.isComposite()) {
      o.detach();
    }
    if (opposite != null) {
      if (!opposite.isMultivalued() && o.values.get(opposite) instanceof TransactionObject other) {
        o.unlink(opposite, other);
      }
      if (opposite.isComposite()) {
        detach();
      }
    }
    attach(p, o, index);
    if (opposite != null) {
      o.attach(opposite, this, -1);
    }
    if (p.isComposite()) {
      o.setContainer(this, p);
    } else if (opposite != null && opposite.isComposite()) {
      setContainer(o, opposite);
    }
  }

  /** Parts o from this object under p, and this object from o under the opposite end. */
  void unlink(CMOFProperty p, TransactionObject o) {
    CMOFProperty opposite = p.getOpposite();
    detachValue(p, o);
    if (opposite != null) {
      o.detachValue(opposite, this);
    }
    if (p.isComposite() && o.container == this) {
      o.setContainer(null, null);
    } else if (opposite != null && opposite.isComposite() && container == o) {
      setContainer(null, null);
    }
  }

  private void detach() {
    if (container != null) {
      container.unlink(containerProperty, this);
    }
  }

  private void attach(CMOFProperty p, TransactionObject o, int index) {
    if (!p.isMultivalued()) {
      put(p, o);
      return;
    }
    ListSet<Object> list = (ListSet<Object>) get(p);
    if (list.items.contains(o)) {
      return;
    }
    int at = index < 0 ? list.items.size() : index;
    list.items.add(at, o);
    Transaction.log(this, () -> list.items.remove(o));
  }

  private void detachValue(CMOFProperty p, TransactionObject o) {
    if (!p.isMultivalued()) {
      if (values.get(p) == o) {
        put(p, null);
      }
      return;
    }
    ListSet<Object> list = (ListSet<Object>) get(p);
    int at = list.items.indexOf(o);
    if (at >= 0) {
      list.items.remove(at);
      Transaction.log(this, () -> list.items.add(at, o));
    }
  }

  private void put(CMOFProperty p, Object value) {
    boolean had = values.containsKey(p);
    Object old = values.put(p, value);
    Transaction.log(this, () -> {
      if (had) {
        values.put(p, old);
      } else {
        values.remove(p);
      }
    });
  }

  private void setContainer(TransactionObject owner, CMOFProperty p) {
    TransactionObject oldOwner = container;
    CMOFProperty oldProperty = containerProperty;
    container = owner;
    containerProperty = p;
    Transaction.log(this, () -> {
      container = oldOwner;
      containerProperty = oldProperty;
    });
  }
}
