// Stand-in of the model repository: the place model objects live in, where transactions start
// and queries run.
package oracle.mof.model;

import oracle.mof.cmof.MetaModelManager;

public interface Facility {
  Transaction startTransaction();

  Object execute(Query<?> query);

  MetaModelManager getManager();
}
