/*
 * Checks that opening a diagram through the host installs the activity configs. Installed are the
 * shape highlighter plugin, a controller for each of the four ActivityActionsConfig command ids,
 * the actions config's four menu items, and, for each of sixteen UML types, a config carrying all
 * five listed extensions.
 */
package oracle.uml.v2.activity.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.swing.Action;
import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.core.MenuExtension;
import oracle.modeler.interactor.ShapeHighlighter;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.uml.v2.activity.HostTest;
import oracle.uml.v2.activity.features.AttachClassifierController;
import oracle.uml.v2.activity.features.ClassifierPropertiesController;
import oracle.uml.v2.activity.features.ControlOrientationController;
import oracle.uml.v2.activity.features.UnattachClassifierController;
import org.junit.jupiter.api.Test;

/** The configs the manifest names, set up by the host and installed on a new diagram. */
class ManifestConfigsTest extends HostTest {
  ManifestConfigsTest() throws Exception {
    // The setup only opens a diagram named Configs and creates no elements, so everything checked
    // comes from the configs installed with it.
    super("diagram Configs");
  }

  @Test
  void everyConfigInitialisesAndInstallsOnADiagram() {
    DiagramContext dc = host.diagram.getDiagramContext();

    assertNotNull(dc.getPlugin(ShapeHighlighter.class));
    ModularControllerPlugin commands = dc.getPlugin(ModularControllerPlugin.class);
    // Each command id must map to its specific controller class, not just to some handler.
    assertInstanceOf(AttachClassifierController.class, commands.getHandler(ActivityActionsConfig.CMD_ATTACH_CLASSIFIER));
    assertInstanceOf(UnattachClassifierController.class, commands.getHandler(ActivityActionsConfig.CMD_UNATTACH_CLASSIFIER));
    assertInstanceOf(ClassifierPropertiesController.class, commands.getHandler(ActivityActionsConfig.CMD_CLASSIFIER_PROPERTIES));
    assertInstanceOf(ControlOrientationController.class, commands.getHandler(ActivityActionsConfig.CMD_CONTROL_ORIENTATION));
    // The actions config is registered under its class name rather than under a uml: type.
    ModelerConfig actions = host.configs.getConfigByType(ActivityActionsConfig.class.getName());
    assertEquals(4, actions.getExtension(MenuExtension.class).getMenuItems().size());
    // The action's display name text includes the trailing ellipsis.
    assertEquals("Attach Classifier...", ActivityActionsConfig.ATTACH_CLASSIFIER.getValue(Action.NAME));

    String[] types = {"Activity", "OpaqueAction", "CallBehaviorAction", "CallOperationAction",
        "ObjectNode", "CentralBufferNode", "DataStoreNode", "InitialNode", "ActivityFinalNode",
        "FlowFinalNode", "ForkNode", "JoinNode", "DecisionNode", "MergeNode", "ControlFlow", "ObjectFlow"};
    for (String type : types) {
      // Types are looked up with the uml: prefix; a type with no config makes config null, and the
      // next line fails with NullPointerException instead of the assertion message.
      ModelerConfig config = host.configs.getConfigByType("uml:" + type);
      for (Class<?> part : new Class<?>[] {SemanticModelCreator.class, Mediator.class,
          GraphicPropertyUpdater.class, PreferencesProvider.class, PanelContentHandler.class}) {
        // A failure names the type and the missing extension, for example "JoinNode has no
        // Mediator".
        assertNotNull(config.getExtension(part), type + " has no " + part.getSimpleName());
      }
    }
  }
}
