// Stand-in of the model repository: the live list of a many-valued property. Adding and removing
// go through the owning object, so opposite ends and owners follow; each element is held once.
// Iterators walk a snapshot, so the list may change while it is walked.
package oracle.mof.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mof.cmof.CMOFProperty;

public class ListSet<E> extends AbstractList<E> {
  final List<E> items = new ArrayList<>();
  private final TransactionObject owner;
  private final CMOFProperty property;

  ListSet(TransactionObject owner, CMOFProperty property) {
    this.owner = owner;
    this.property = property;
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public void add(int index, E e) {
    if (!items.contains(e)) {
      owner.link(property, (TransactionObject) e, index);
    }
  }

  @Override
  public E remove(int index) {
    E e = items.get(index);
    owner.unlink(property, (TransactionObject) e);
    return e;
  }

  @Override
  public boolean remove(Object o) {
    int index = items.indexOf(o);
    if (index >= 0) {
      remove(index);
    }
    return index >= 0;
  }

  @Override
  public Iterator<E> iterator() {
    Iterator<E> snapshot = new ArrayList<>(items).iterator();
    return new Iterator<E>() {
      E last;

      public boolean hasNext() {
        return snapshot.hasNext();
      }

      public E next() {
        return last = snapshot.next();
      }

      public void remove() {
        ListSet.this.remove(last);
      }
    };
  }
}
