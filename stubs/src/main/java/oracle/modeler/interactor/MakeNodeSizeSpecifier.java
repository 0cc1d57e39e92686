// Stand-in of the modeler framework: the sizes a node may be made in, with its largest size.
package oracle.modeler.interactor;

import java.awt.Dimension;

import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;

public interface MakeNodeSizeSpecifier extends NodeDefaultSizeSpecifier {
  Dimension getMaximumSize();
}
