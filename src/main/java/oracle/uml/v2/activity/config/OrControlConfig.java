/*
 * Configures or-control nodes for whichever metaclass the constructor receives. initConfig adds
 * selection, deletion, fixed 40 by 40 default sizes, or-node preferences and an options panel to
 * the inherited extensions. The overridden factory methods supply an or-control graphic bridge, a
 * property updater with no preferences, an or-control mediator, a semantic creator seeded with the
 * or-node name seed, and a structure data creator. isDiagramRoot returns false, so these nodes are
 * not diagram roots.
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
import oracle.mof.cmof.ClassConstant;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.activity.preference.OrControlOptions;
import oracle.uml.v2.metamodel.NamedElement;

/**
 * Or node configuration
 * 
 * Defines graphic bridge, property updater, mediator, semantic
 * model creator and structure data creator for or nodes.
 */
public class OrControlConfig extends AbstractFacilityObjectNodeConfig {
    /**
     * The minimum and preferred sizes are equal, so a new node starts at its smallest allowed
     * size.
     */
    private static final Dimension _minSize = new Dimension(40, 40);
    private static final Dimension _prefSize = new Dimension(40, 40);
    public OrControlConfig(ClassConstant type) {
        super(type);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        // The selection type is keyed to OrControlConfig.class even in subclasses, so merge nodes
        // are registered under the same class as or nodes.
        putExtension(SelectionType.class, new DefaultSelectionType(OrControlConfig.class));
        putExtension(SemanticDeleteHandler.class, new ActivityObjectDeleteHandler());
        putExtension(NodeDefaultSizeSpecifier.class, new NodeDefaultSizeSpecifier() {
            @Override
            public Dimension getMinimumSize() {
                return _minSize;
            }

            @Override
            public Dimension getPreferredSize() {
                return _prefSize;
            }

            @Override
            public DimensionFloat getPreferredSize(IlvGraphic graphic) {
                // Returns null rather than a size computed for a particular graphic.
                return null;
            }

        });
        putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(ActivityPreferences.UML_ORCONTROLNODE_SETTINGS_KEY,
                                                                               ActivityPreferences.UML_ORCONTROLNODE_PREFERENCES,
                                                                               new PreferenceType[0]));
        // Registers the or-control options panel under the name "OrControlOptions".
        putExtension(PanelContentHandler.class, new OrControlOptions("OrControlOptions"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isDiagramRoot() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected NodeGraphicBridge createGraphicBridge() {
        return new OrControlGraphicBridge(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        // Both arguments are null: unlike the object node updater, no preferences or sub-shape
        // names are passed.
        return new BasePropertyUpdater(this, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Mediator createMediator() {
        return new OrControlMediator(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SemanticModelCreator createSemanticModelCreator() {
        // New elements are created for the configured MOF type and named from the or-node seed.
        return new ActivityNodeSemanticCreator(this, getMOFType(), ActivityNameSeeds.ORNODE.getSeed());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected StructureDataCreator createStructureDataCreator() {
        return new FacilityObjectStructureDataCreator() {
            @Override
            protected String getLabelImpl(Context context, FacilityObject fo) {
                // Usual case: Has a name
                String name = (String)fo.get(NamedElement.NAME);

                // A null or empty name falls back to "OR", so an unnamed merge node is listed as
                // "OR", while one named "m1" is listed as "m1".
                if (name == null || name.isEmpty()) {
                    name = "OR";
                }

                return name;
            }

            protected Icon getIcon(FacilityObject fo) {
                // Every node using this creator gets the merge node image, whatever its metaclass.
                return OracleIcons.getIcon("mergeNode.png");
            }
        };
    }
}
