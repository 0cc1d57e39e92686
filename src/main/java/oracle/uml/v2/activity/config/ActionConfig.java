/*
 * Configures how UML opaque actions appear and behave on activity diagrams. The factory methods
 * supply the graphic bridge, mediator, property updater, semantic creator and structure-view data
 * for OpaqueAction elements. initConfig then registers the remaining extensions, each keyed by the
 * interface callers look it up with: delete handling, selection handles, unique naming, fixed
 * default sizes, preferences and in-place editors for the name and partition list.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.Icon;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mof.config.AbstractFacilityObjectNodeConfig;
import oracle.modeler.mof.config.structure.FacilityObjectStructureDataCreator;
import oracle.modeler.mof.edit.interactor.FacilityObjectInPlaceEditorProvider;
import oracle.modeler.mof.edit.interactor.TextSignatureHelper;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.uml.config.NodePropertyUpdater;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.edit.PartitionListSignatureHelper;
import oracle.uml.v2.activity.preference.ActionOptions;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.OpaqueAction;
import oracle.uml.v2.naming.UniqueNameCreator;

/**
 * Configuration object for activity nodes of type Action.
 *
 */
public class ActionConfig
        extends AbstractFacilityObjectNodeConfig implements OverlayIconProvider {

    /**
     * Smallest size, 50 by 20, that the default size specifier built in initConfig reports for an
     * action node.
     */
    private static final Dimension MIN_SIZE  = new Dimension(50, 20);
    /**
     * Preferred size, 110 by 40, reported by the same specifier for an action node.
     */
    private static final Dimension PREF_SIZE = new Dimension(110, 40);

    public ActionConfig() {
        // Binds this configuration to the OpaqueAction metamodel element, the same element the
        // semantic creator below is given.
        super(OpaqueAction.ELEMENT$);
    }

    /**
     * Returns null, so no overlay icon URL is supplied even though initConfig registers this
     * object as the OverlayIconProvider.
     */
    public URL getOverlayIcon() {
        return null;
    }

    /**
     * Action nodes are not treated as the root of a diagram.
     */
    protected boolean isDiagramRoot() {
        return false;
    }

    /**
     * Create the graphic bridge.
     */
    protected NodeGraphicBridge createGraphicBridge() {
        // The bridge builds an ActionShape from the node's position and size and hides its fork
        // and operation parts before adding it to the diagram.
        return new ActionGraphicBridge(this);
    }

    /**
     * Create the mediator.
     */
    protected Mediator createMediator() {
        // The mediator keeps the graphic in step with the model, including re-verifying edges
        // attached to the action's input and output pins.
        return new ActionMediator(this);
    }

    /**
     * Create the property updater
     */
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        // The updater is given the SHOW_PARTITION preference and the "package" property name, the
        // same key under which initConfig registers the partition-list in-place editor.
        return new NodePropertyUpdater(this,
                new PreferenceDefinition[] { ActivityPreferences.SHOW_PARTITION },
                new String[] { "package" });
    }

    /**
     * Create the semantic model maintainer.
     */
    protected SemanticModelCreator createSemanticModelCreator() {
        // New OpaqueAction elements are named from the ACTION seed, the same seed the
        // UniqueNameCreator in initConfig uses for nodes created by a user gesture.
        return new ActivityNodeSemanticCreator(this,
                OpaqueAction.ELEMENT$,
                ActivityNameSeeds.ACTION.getSeed());
    }

    /**
     * Create the structure data creator.
     */
    protected StructureDataCreator createStructureDataCreator() {
        return new FacilityObjectStructureDataCreator() {
            protected Icon getIcon(FacilityObject fo) {
                // The object passed in is ignored, so every action in the structure view gets the
                // same umlAction.png icon.
                return OracleIcons.getIcon("umlAction.png");
            }
        };
    }

    /**
     * Initialize the config object.
     */
    @Override
    protected void initConfig() {
        // The base setup runs before the action-specific extensions below are added.
        super.initConfig();

        // Overlay icon
        putExtension(OverlayIconProvider.class, this);

        // Delete handler for activity objects.
        putExtension(SemanticDeleteHandler.class, new ActivityObjectDeleteHandler());

        // Selection handles for this object type.
        putExtension(SelectionType.class, new DefaultSelectionType(getId()));

        // Use this unique name when the node is created by
        // a user gesture.
        putExtension(UniqueNameCreator.class,
                new UniqueNameCreator(Activity.NODE, ActivityNameSeeds.ACTION.getSeed()));

        // Default node sizing
        NodeDefaultSizeSpecifier defaultSizeProvider =
                new NodeDefaultSizeSpecifier() {
                    // Sizing does not depend on node content: always 50 by 20 minimum and 110 by
                    // 40 preferred.
                    @Override
                    public Dimension getMinimumSize() {
                        return MIN_SIZE;
                    }

                    @Override
                    public Dimension getPreferredSize() {
                        return PREF_SIZE;
                    }

                    // Returns null rather than a size computed from the given graphic.
                    @Override
                    public DimensionFloat getPreferredSize(IlvGraphic gobj) {
                        return null;
                    }
                };
        putExtension(NodeDefaultSizeSpecifier.class, defaultSizeProvider);

        // Preferences panel for nodes of this type
        PreferencesProvider pprov = new DefaultPreferencesProvider(ActivityPreferences.UML_ACTION_SETTINGS_KEY,
                ActivityPreferences.UML_ACTION_PREFERENCES,
                new PreferenceType[] {
                    ActivityPreferences.ACTION_PRESENTATION_TYPE
                });

        // The provider covers the action settings key and the ACTION_PRESENTATION_TYPE preference;
        // the ActionOptions handler registered next supplies the panel content for them.
        putExtension(PreferencesProvider.class, pprov);
        putExtension(PanelContentHandler.class,
                new ActionOptions("ActionOptions"));

        // The map is registered as the InPlaceEditorProvider and then filled: "name" edits
        // NamedElement.NAME as plain text, "package" edits the partition list, both with a null
        // first argument.
        InPlaceEditorProviderMap ipepm = new InPlaceEditorProviderMap();
        putExtension(InPlaceEditorProvider.class, ipepm);

        // Register property editors
        ipepm.registerProvider(null, "name",
                new FacilityObjectInPlaceEditorProvider(new TextSignatureHelper(
                        NamedElement.NAME)));

        // Register property editors
        ipepm.registerProvider(null,
                "package",
                new FacilityObjectInPlaceEditorProvider(new PartitionListSignatureHelper()));

    }
}
