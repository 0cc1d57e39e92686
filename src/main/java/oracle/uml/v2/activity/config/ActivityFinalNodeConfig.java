/*
 * Configures how an ActivityFinalNode appears on a diagram. The create methods supply the graphic
 * bridge, the mediator, a property updater, the semantic creator and a structure entry. The
 * structure entry always reads "Activity Final" and has its own icon. initConfig adds the
 * superclass extensions, then registers the delete handler, the selection type, a fixed 20 by 20
 * size, a preferences provider and an options panel. The node is never a diagram root.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;

import javax.swing.Icon;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mof.config.AbstractFacilityObjectNodeConfig;
import oracle.modeler.mof.config.structure.FacilityObjectStructureDataCreator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.BasePropertyUpdater;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.preference.ActivityFinalNodeOptions;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.ActivityFinalNode;
import oracle.uml.v2.modeler.features.FacilityObjectDeleteHandler;

public class ActivityFinalNodeConfig
  extends AbstractFacilityObjectNodeConfig {
    /**
     * Minimum and preferred sizes are the same 20 by 20, so a new final node is created at the
     * smallest size allowed.
     */
    private static final Dimension _minSize = new Dimension(20, 20);
    private static final Dimension _prefSize = new Dimension(20, 20);

    public ActivityFinalNodeConfig() {
        super(ActivityFinalNode.ELEMENT$);
    }

    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        return new ActivityFinalNodeGraphicBridge(this);
    }

    @Override
    protected Mediator createMediator() {
        return new ActivityFinalNodeMediator(this);
    }

    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        // A plain property updater with both extra arguments null.
        return new BasePropertyUpdater(this, null, null);
    }

    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
        // New final nodes are created as ActivityFinalNode elements, with names made from the
        // ACTIVITYFINALNODE seed.
        return new ActivityNodeSemanticCreator(this,
                                               ActivityFinalNode.ELEMENT$,
                                               ActivityNameSeeds.ACTIVITYFINALNODE.getSeed());
    }

    @Override
    protected StructureDataCreator createStructureDataCreator() {
        // Every final node gets the fixed label "Activity Final", whatever its model name.
        return new FacilityObjectStructureDataCreator() {
            @Override
            protected String getLabelImpl(Context context,
                                          FacilityObject fo) {
                return "Activity Final";
            }

            @Override
            protected Icon getIcon(FacilityObject fo) {
                return OracleIcons.getIcon("activityFinalNode.png");
            }
        };
    }

    @Override
    protected void initConfig() {
        // The superclass setup runs first, and the extensions below are registered after it.
        super.initConfig();
        
        putExtension(SemanticDeleteHandler.class, new FacilityObjectDeleteHandler());

        putExtension(SelectionType.class, new DefaultSelectionType(getId()));

        // Gives only the fixed Dimensions above. The overload that takes a graphic returns null
        // for every graphic.
        putExtension(NodeDefaultSizeSpecifier.class,
                     new NodeDefaultSizeSpecifier() {
            public Dimension getMinimumSize() {
                return _minSize;
            }
            
            public Dimension getPreferredSize() {
                return _prefSize;
            }

            public DimensionFloat getPreferredSize(IlvGraphic graphic) {
                return null;
            }
        });
      
        // Preferences are stored under the final node settings key and list no PreferenceType
        // entries.
        putExtension(PreferencesProvider.class,
                     new DefaultPreferencesProvider(ActivityPreferences.UML_ACTIVITYFINALNODE_SETTINGS_KEY,
                                                    ActivityPreferences.UML_ACTIVITYFINALNODE_PREFERENCES,
                                                    new PreferenceType[0]));

        putExtension(PanelContentHandler.class, new ActivityFinalNodeOptions("ActivityFinalNodeOptions"));
    }

    @Override
    protected boolean isDiagramRoot() {
        // A final node is never the root of a diagram.
        return false;
    }
}
