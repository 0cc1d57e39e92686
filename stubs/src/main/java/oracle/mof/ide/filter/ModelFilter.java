// Stand-in of the model repository's IDE part: which model objects the editors offer as values of
// a reference. The default offers every classifier.
package oracle.mof.ide.filter;

import oracle.mof.cmof.CMOFClass;
import oracle.mof.cmof.PartialInheritanceGraph;
import oracle.uml.v2.metamodel.Classifier;

public class ModelFilter {
  public PartialInheritanceGraph getDefaultOptions() {
    return new PartialInheritanceGraph(new CMOFClass[] {Classifier.ELEMENT$}, null, null, null);
  }
}
