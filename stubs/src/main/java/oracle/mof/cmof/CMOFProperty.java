// Stand-in of the model repository's metamodel: a property of a metaclass, with its multiplicity,
// containment and opposite.
package oracle.mof.cmof;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

public class CMOFProperty {
  final String name;
  final boolean many;
  boolean composite;
  Object defaultValue;
  Supplier<List<CMOFProperty>> union;
  private Class<?> oppositeOwner;
  private String oppositeField;

  CMOFProperty(String name, boolean many) {
    this.name = name;
    this.many = many;
  }

  public String getName() {
    return name;
  }

  public boolean isMultivalued() {
    return many;
  }

  public boolean isComposite() {
    return composite;
  }

  public Object getDefault() {
    return defaultValue;
  }

  /** The properties this derived one joins, or null for a stored property. */
  public List<CMOFProperty> getUnion() {
    return union == null ? null : union.get();
  }

  void setOpposite(Class<?> owner, String field) {
    oppositeOwner = owner;
    oppositeField = field;
  }

  /** The property at the other end of the association; read late so both ends are initialised. */
  public CMOFProperty getOpposite() {
    if (oppositeOwner == null) {
      return null;
    }
    try {
      Field f = oppositeOwner.getField(oppositeField);
      return (CMOFProperty) f.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public String toString() {
    return name;
  }
}
