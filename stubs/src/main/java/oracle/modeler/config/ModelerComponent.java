// Stand-in of the modeler framework: a part that the host installs on each diagram.
package oracle.modeler.config;

import oracle.diagram.core.context.DiagramContext;

public class ModelerComponent {
  public ModelerComponent() {}

  public void install(DiagramContext context) {}
}
