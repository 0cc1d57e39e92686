// Stand-in of the UML 2 metamodel: the metaclass InputPin and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface InputPin extends Pin {
  ClassConstant ELEMENT$ = new ClassConstant("InputPin", Pin.ELEMENT$);
}
