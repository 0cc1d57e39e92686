// Stand-in of the model repository's metamodel: the constant naming a metaclass (ELEMENT$).
package oracle.mof.cmof;

public class ClassConstant extends DynamicClass {
  public ClassConstant(String name, ClassConstant... superClasses) {
    super(name, superClasses);
  }
}
