// Stand-in of the modeler framework: the elements at whose graphics an edge is drawn.
package oracle.modeler.dif;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.ref.ElementReference;

public interface EndFinder {
  ElementReference[] findEnds(ModelerContext context, ElementReference edge);
}
