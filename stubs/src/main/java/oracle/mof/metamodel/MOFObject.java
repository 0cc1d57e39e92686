// Stand-in of the model repository: the properties every model object has.
package oracle.mof.metamodel;

import oracle.mof.cmof.PropertyConstant;

public interface MOFObject {
  /** The object's metaclass, a DynamicClass. */
  PropertyConstant META_CLASS = PropertyConstant.one("metaClass");
  /** The object that owns this one, through a composite property. */
  PropertyConstant CONTAINER = PropertyConstant.one("container");
  /** The object's identity, a java.net.URI. */
  PropertyConstant UUID = PropertyConstant.one("uuid");
}
