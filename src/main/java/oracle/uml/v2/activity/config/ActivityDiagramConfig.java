/*
 * Configures the activity diagram itself. initConfig adds a diagram extension whose only
 * contribution is a preference-defaults provider keyed by the activity diagram settings key.
 * install adds a shape highlighter plugin for the diagram's manager view and then runs the base
 * install.
 */
package oracle.uml.v2.activity.config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.diagram.core.context.DiagramContext;
import oracle.modeler.config.DiagramExtension;
import oracle.modeler.config.ExtensionCombiner;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.interactor.ShapeHighlighter;
import oracle.modeler.preference.DefaultPreferenceDefaultsProvider;
import oracle.modeler.preference.PreferenceDefaultsProvider;
import oracle.uml.v2.activity.preference.ActivityPreferences;

public class ActivityDiagramConfig extends ModelerConfig {
    public ActivityDiagramConfig() {
        super();
    }

    protected void initConfig() {
        super.initConfig();
        putExtension(DiagramExtension.class,
                     new ActivityDiagramExtension());
    }

    /**
     * The highlighter is added before super.install, so it is already present when base
     * installation runs.
     */
    public void install(DiagramContext context) {
        context.addPlugin(ShapeHighlighter.class,
                          new ShapeHighlighter(context.getManagerView()));

        super.install(context);
    }
    
    private static class ActivityDiagramExtension
        implements DiagramExtension {
        public ActivityDiagramExtension() {
            super();
        }

        /**
         * Builds a new map on each call, and the diagramConfig argument is not read.
         */
        public Map<Class<?>, Object> getExtensions(ModelerConfig diagramConfig) {
            Map<Class<?>, Object> extensions = new HashMap<>();
            extensions.put(PreferenceDefaultsProvider.class,
                           new DefaultPreferenceDefaultsProvider(ActivityPreferences.UML_ACTIVITY_DIAGRAM_SETTINGS_KEY));
            return extensions;
        }

        /**
         * Contributes no combiners and returns a new empty set on each call.
         */
        public Set<ExtensionCombiner<?>> getCombiners() {
            return new HashSet<>();
        }

    }
}
