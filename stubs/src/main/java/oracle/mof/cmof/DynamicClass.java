// Stand-in of the model repository's metamodel: the metaclass of a model object.
package oracle.mof.cmof;

public class DynamicClass extends CMOFClass {
  DynamicClass(String name, CMOFClass... superClasses) {
    super(name, superClasses);
  }

  /** True for the class itself and for every class that inherits from it. */
  public boolean isTypeOf(CMOFClass type) {
    if (this == type) {
      return true;
    }
    for (CMOFClass s : getSuperClasses()) {
      if (((DynamicClass) s).isTypeOf(type)) {
        return true;
      }
    }
    return false;
  }
}
