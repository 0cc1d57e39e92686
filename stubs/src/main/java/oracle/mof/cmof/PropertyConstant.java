// Stand-in of the model repository's metamodel: the constant naming a property of a metaclass.
package oracle.mof.cmof;

import java.util.List;
import java.util.function.Supplier;

public class PropertyConstant<A, B, C> extends CMOFProperty {
  private PropertyConstant(String name, boolean many) {
    super(name, many);
  }

  public static PropertyConstant one(String name) {
    return new PropertyConstant(name, false);
  }

  public static PropertyConstant many(String name) {
    return new PropertyConstant(name, true);
  }

  /** A derived, read-only property: the values of the given ones, in their order. */
  public static PropertyConstant union(String name, Supplier<List<CMOFProperty>> parts) {
    PropertyConstant p = new PropertyConstant(name, true);
    p.union = parts;
    return p;
  }

  /** The values of this property are owned by the object that holds them. */
  public PropertyConstant<A, B, C> composite() {
    composite = true;
    return this;
  }

  public PropertyConstant<A, B, C> opposite(Class<?> owner, String field) {
    setOpposite(owner, field);
    return this;
  }

  public PropertyConstant<A, B, C> defaultValue(Object value) {
    defaultValue = value;
    return this;
  }
}
