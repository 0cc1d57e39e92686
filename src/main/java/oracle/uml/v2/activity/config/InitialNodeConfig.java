/*
 * Configures initial nodes on activity diagrams. Factory methods attach the initial-node graphic
 * bridge and mediator, and a property updater built with two null arguments. They also attach a
 * semantic creator that names new elements from the initial-node seed, and the structure view
 * shows a fixed Initial label and icon. After the base setup, initConfig adds a delete handler, a
 * selection type, a fixed 20 by 20 default size, a preferences provider and an options page.
 * isDiagramRoot returns false.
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
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.activity.preference.InitialNodeOptions;
import oracle.uml.v2.metamodel.InitialNode;
import oracle.uml.v2.modeler.features.FacilityObjectDeleteHandler;

public class InitialNodeConfig extends AbstractFacilityObjectNodeConfig {

  /**
   * Minimum and preferred sizes match, so a newly placed initial node starts at its minimum size
   * of 20 by 20.
   */
  private static final Dimension _minSize = new Dimension(20, 20);
  private static final Dimension _prefSize = new Dimension(20, 20);

  public InitialNodeConfig() {
    super(InitialNode.ELEMENT$);
  }

  @Override
  protected NodeGraphicBridge createGraphicBridge() {
    return new InitialNodeGraphicBridge(this);
  }

  @Override
  protected Mediator createMediator() {
    return new InitialNodeMediator(this);
  }

  @Override
  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return new BasePropertyUpdater(this, null, null);
  }

  protected SemanticModelCreator createSemanticModelCreator() {
    return new ActivityNodeSemanticCreator(this, InitialNode.ELEMENT$,
      ActivityNameSeeds.INITIALNODE.getSeed());
  }

  protected StructureDataCreator createStructureDataCreator() {
    // Every initial node appears in the structure view with the same label and icon, regardless of
    // its model name.
    return new FacilityObjectStructureDataCreator() {
      @Override
      protected String getLabelImpl(Context context, FacilityObject fo) {
        return "Initial";
      }

      @Override
      protected Icon getIcon(FacilityObject fo) {
        return OracleIcons.getIcon("activityInitialNode.png");
      }
    };
  }

  @Override
  protected void initConfig() {
    super.initConfig();

    // Define delete handler.
    putExtension(SemanticDeleteHandler.class, new FacilityObjectDeleteHandler());

    // Define selection type.
    putExtension(SelectionType.class, new DefaultSelectionType(getId()));

    // The per-graphic preferred size returns null for any graphic; only the two fixed sizes are
    // supplied.
    putExtension(NodeDefaultSizeSpecifier.class, new NodeDefaultSizeSpecifier() {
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

    // Define preferences provider
    putExtension(PreferencesProvider.class,
      new DefaultPreferencesProvider(ActivityPreferences.UML_INITIALNODE_SETTINGS_KEY,
        ActivityPreferences.UML_INITIALNODE_PREFERENCES, new PreferenceType[] {}));

    // Define option page provider
    putExtension(PanelContentHandler.class, new InitialNodeOptions("InitialNodeOptions"));
  }

  /**
   * Initial nodes are never treated as a diagram root.
   */
  protected boolean isDiagramRoot() {
    return false;
  }


}
