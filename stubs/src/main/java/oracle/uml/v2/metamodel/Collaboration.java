// Stand-in of the UML 2 metamodel: the metaclass Collaboration and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface Collaboration extends Classifier {
  ClassConstant ELEMENT$ = new ClassConstant("Collaboration", Classifier.ELEMENT$);
}
