// Stand-in of the UML 2 metamodel: the metaclass DataStoreNode and the properties it declares.
package oracle.uml.v2.metamodel;

import oracle.mof.cmof.ClassConstant;

public interface DataStoreNode extends CentralBufferNode {
  ClassConstant ELEMENT$ = new ClassConstant("DataStoreNode", CentralBufferNode.ELEMENT$);
}
