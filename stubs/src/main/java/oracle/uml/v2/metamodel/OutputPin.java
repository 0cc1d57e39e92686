// Stand-in of the UML 2 metamodel: the metaclass OutputPin and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface OutputPin extends Pin {
  ClassConstant ELEMENT$ = new ClassConstant("OutputPin", Pin.ELEMENT$);
}
