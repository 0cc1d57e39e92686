/*
 * Adds four activity-diagram commands: attach classifier, unattach classifier, classifier
 * properties and control orientation. Each command gets an IDE command ID, a lazily loaded
 * IdeAction and a menu weight, all held in static fields. install maps each command ID to its
 * controller in the diagram's ModularControllerPlugin. initConfig places the four actions in menus
 * through the MenuExtension, so a command reaches its controller only when both steps have run.
 */
package oracle.uml.v2.activity.config;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.action.ActionUtil;
import oracle.diagram.framework.controller.modular.ModularControllerPlugin;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.ModelerMenuConstants;
import oracle.modeler.controller.core.MenuExtension;
import oracle.uml.v2.activity.features.AttachClassifierController;
import oracle.uml.v2.activity.features.ClassifierPropertiesController;
import oracle.uml.v2.activity.features.ControlOrientationController;
import oracle.uml.v2.activity.features.UnattachClassifierController;

public class ActivityActionsConfig extends ModelerConfig {

    /**
     * The command ID is created before its action, because findOrCreateLazyAction looks up the
     * command name from this ID.
     */
    public static final int CMD_CONTROL_ORIENTATION =
        Ide.findOrCreateCmdID("oracle.uml.v2.activity.controlOrientation");

    public static final IdeAction CONTROL_ORIENTATION =
        findOrCreateLazyAction(CMD_CONTROL_ORIENTATION,
                               ActionUtil.ACTION_CATEGORY_DIAGRAM);

    /**
     * Control orientation and attach classifier both take their weight from next(1.0f).
     */
    public static final float WEIGHT_CONTROL_ORIENTATION = ModelerMenuConstants.next(1.0f);

    public static final int CMD_ATTACH_CLASSIFIER =
        Ide.findOrCreateCmdID("oracle.uml.v2.activity.attachClassifier");

    public static final IdeAction ATTACH_CLASSIFIER =
        findOrCreateLazyAction(CMD_ATTACH_CLASSIFIER,
                               ActionUtil.ACTION_CATEGORY_DIAGRAM);

    public static final float WEIGHT_ATTACH_CLASSIFIER = ModelerMenuConstants.next(1.0f);

    public static final int CMD_UNATTACH_CLASSIFIER =
        Ide.findOrCreateCmdID("oracle.uml.v2.activity.unattachClassifier");

    public static final IdeAction UNATTACH_CLASSIFIER =
        findOrCreateLazyAction(CMD_UNATTACH_CLASSIFIER,
                               ActionUtil.ACTION_CATEGORY_DIAGRAM);
    /**
     * Each weight is derived from the previous one, so these fields must stay declared after the
     * weight they build on: unattach follows attach, and properties follows unattach.
     */
    public static final float WEIGHT_UNATTACH_CLASSIFIER =
        ModelerMenuConstants.next(WEIGHT_ATTACH_CLASSIFIER);

    public static final int CMD_CLASSIFIER_PROPERTIES =
        Ide.findOrCreateCmdID("oracle.uml.v2.activity.classifierProperties");

    public static final IdeAction CLASSIFIER_PROPERTIES =
        findOrCreateLazyAction(CMD_CLASSIFIER_PROPERTIES,
                               ActionUtil.ACTION_CATEGORY_DIAGRAM);
    public static final float WEIGHT_CLASSIFIER_PROPERTIES =
        ModelerMenuConstants.next(WEIGHT_UNATTACH_CLASSIFIER);


    public ActivityActionsConfig() {
        super();
    }

    @Override
    public void install(DiagramContext dc) {
        // The base installation runs first; the plugin lookup below then wires the handlers into
        // this diagram context.
        super.install(dc);
        ModularControllerPlugin mcp =
            (ModularControllerPlugin)dc.getPlugin(ModularControllerPlugin.class);
        // Each handler is keyed by the same command ID its IdeAction was created with, which is
        // how a menu choice reaches the matching controller.
        mcp.registerHandler(CMD_ATTACH_CLASSIFIER, new AttachClassifierController());
        mcp.registerHandler(CMD_UNATTACH_CLASSIFIER, new UnattachClassifierController());
        mcp.registerHandler(CMD_CLASSIFIER_PROPERTIES,
                            new ClassifierPropertiesController());
        mcp.registerHandler(CMD_CONTROL_ORIENTATION, new ControlOrientationController());
    }

    @Override
    protected void initConfig() {
        // The base configuration is set up before the MenuExtension is fetched from this
        // configuration's extensions.
        super.initConfig();
        MenuExtension me = getExtension(MenuExtension.class);
        
        // All four items use a null first argument and 1.0f as the third, so their order comes
        // only from the weight fields.
        me.registerMenuItem(
            null, 
            ATTACH_CLASSIFIER,
            1.0f,
            WEIGHT_ATTACH_CLASSIFIER);
        me.registerMenuItem(
            null, 
            UNATTACH_CLASSIFIER,
            1.0f,
            WEIGHT_UNATTACH_CLASSIFIER);
        me.registerMenuItem(
            null, 
            CLASSIFIER_PROPERTIES,
            1.0f,
            WEIGHT_CLASSIFIER_PROPERTIES);
        me.registerMenuItem(
            null, 
            CONTROL_ORIENTATION,
            1.0f,
            WEIGHT_CONTROL_ORIENTATION);
    }

    /**
     * Create a lazy loading IDE action for the action id, using this class's class
     * loader and the activity action resources.
     * @param cmdId action id
     * @param category action category
     * @return IDE action
     */
    public static IdeAction findOrCreateLazyAction(int cmdId, String category) {
        // The action is loaded lazily through this class's class loader, using the activity
        // ActionResources bundle and the name registered for cmdId.
        return ActionUtil.findOrCreateLazyAction(cmdId, category,
                                                 ActivityActionsConfig.class.getClassLoader(),
                                                 "oracle.uml.v2.activity.res.ActionResources",
                                                 Ide.findCmdName(cmdId));
    }
}
