/*
 * Configures the diagram node for an AND control node, which is modeled as a join node. It
 * registers selection, options-panel, delete, sizing and preference extensions, and supplies
 * factories for the semantic creator, graphic bridge, mediator, property updater and structure
 * data. A new node is named from the "AndNode" seed and gets a LiteralString join specification
 * whose text comes from the activity resource bundle. Its size is that of a bar, LINE_WIDTH thick,
 * whose long axis follows the orientation preference. The MOF type is supplied by subclasses
 * through the constructor.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.ide.Context;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.interactor.MakeNodeSizeSpecifier;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mof.config.AbstractFacilityObjectNodeConfig;
import oracle.modeler.mof.config.structure.FacilityObjectStructureDataCreator;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.activity.graphic.AndControlShape;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.activity.preference.AndControlOptions;
import oracle.uml.v2.metamodel.JoinNode;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;

public abstract class AndControlConfig extends AbstractFacilityObjectNodeConfig {
  /**
   * Seed handed to ActivityNodeSemanticCreator for unique names.
   */
  private static final String NAME_SEED = "AndNode";

  public AndControlConfig(ClassConstant type) {
    super(type);
  }
     
  @Override
  protected void initConfig() {
    super.initConfig();
    putExtension(SelectionType.class, new DefaultSelectionType(AndControlConfig.class));
    putExtension(PanelContentHandler.class, new AndControlOptions("AndControlOptions"));
    putExtension(SemanticDeleteHandler.class, new ActivityObjectDeleteHandler());
    // A single instance serves both size interfaces, so default sizes and sizes on creation agree.
    AndControlSizeSpecifier ss = new AndControlSizeSpecifier();
    putExtension(NodeDefaultSizeSpecifier.class, ss);
    putExtension(MakeNodeSizeSpecifier.class, ss);
    putExtension(PreferencesProvider.class, new DefaultPreferencesProvider(ActivityPreferences.UML_AND_CONTROLNODE_SETTINGS_KEY, ActivityPreferences.UML_AND_CONTROLNODE_PREFERENCES, new PreferenceType[0]));
  }
   

  @Override
  protected boolean isDiagramRoot() {
    return false;
  }
  
  @Override
  protected SemanticModelCreator createSemanticModelCreator() {
    return new ActivityNodeSemanticCreator(this, getMOFType(), NAME_SEED) {
      @Override
      protected TransactionObject createTransactionObject(CreateContext createContext, Transaction transaction) throws Exception {
        // The base creation names the node and adds it to its activity before the join
        // specification is attached.
        TransactionObject controlTO = super.createTransactionObject(createContext, transaction);
        ResourceBundle res = BundleLoader.getBundle("oracle.uml.v2.activity.res.ModelerResource");
        String joinSpecLiteral = res.getString("andControlJoinSpecLiteral.text");
        // The join specification is created in the same transaction, so it is committed or rolled
        // back together with the node.
        TransactionObject joinSpecTO = transaction.createInstance(LiteralString.ELEMENT$);
        joinSpecTO.set(LiteralString.VALUE, joinSpecLiteral);
        controlTO.set(JoinNode.JOIN_SPEC, joinSpecTO);
        return controlTO;
      }
    };
  }

  @Override
  protected NodeGraphicBridge createGraphicBridge() {
    return new AndControlGraphicBridge(this);
  }

  @Override
  protected Mediator createMediator() {
    return new AndControlMediator(this);
  }
  
  @Override
  protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
    return new AndControlPropertyUpdater(this);
  }

  @Override
  protected StructureDataCreator createStructureDataCreator() {
    return new FacilityObjectStructureDataCreator() {

      @Override
      protected String getLabelImpl(Context context, FacilityObject fo) {
        String name = (String) fo.get(NamedElement.NAME);
        if (name == null || name.isEmpty()) {
          // Label fallback for a null or empty name.
          name = "AND";
        }
        
        return name;
      }

      @Override
      protected Icon getIcon(FacilityObject fo) {
        return OracleIcons.getIcon("joinNode.png");
      }
      
    };
  }
  
  /**
   * Answers every size query from the orientation preference, read again on each call so a changed
   * preference takes effect.
   */
  private class AndControlSizeSpecifier implements MakeNodeSizeSpecifier, NodeDefaultSizeSpecifier {

    /*
     * Get the gate's orientation from the preferences store
     */
    private boolean isVertical() {
      PreferencesProvider pp = getExtension(PreferencesProvider.class);
      // Reads the IDE-wide defaults store, while AndControlPropertyUpdater reads the store for a
      // given graphic.
      PreferenceStore prefs = pp.getIdeDefaultsPreferenceStore();
      Object prefValue = prefs.getPreferenceValue(ActivityPreferences.UML_AND_CONTROLNODE_ORIENTATION);
      int prefInt = (Integer) prefValue;
      // The value is unboxed as an Integer: 0 means vertical and any other value horizontal.
      ActivityPreferences.NodeOrientation orientation = (prefInt == 0) ? ActivityPreferences.NodeOrientation.VERTICAL : ActivityPreferences.NodeOrientation.HORIZONTAL;
      return ActivityPreferences.NodeOrientation.VERTICAL.equals(orientation);
    }

    @Override
    public DimensionFloat getPreferredSize(IlvGraphic graphic) {
      // Gives no per-graphic preferred size.
      return null;
    }

    @Override
    public Dimension getMaximumSize() {
      boolean isVertical = isVertical();
      // Integer.MAX_VALUE leaves the long axis unbounded.
      int width = isVertical ? Float.valueOf(AndControlShape.LINE_WIDTH).intValue() : Integer.MAX_VALUE;
      int height = isVertical ? Integer.MAX_VALUE : Float.valueOf(AndControlShape.LINE_WIDTH).intValue();
      return new Dimension(width, height);
    }
      
    @Override
    public Dimension getMinimumSize() {
      boolean isVertical = isVertical();
      // Thickness is LINE_WIDTH and length is LINE_MIN_HEIGHT, both truncated by intValue.
      // Vertical gives (LINE_WIDTH, LINE_MIN_HEIGHT), and horizontal swaps the two.
      int width = isVertical ? Float.valueOf(AndControlShape.LINE_WIDTH).intValue() : Float.valueOf(AndControlShape.LINE_MIN_HEIGHT).intValue();
      int height = isVertical ? Float.valueOf(AndControlShape.LINE_MIN_HEIGHT).intValue() : Float.valueOf(AndControlShape.LINE_WIDTH).intValue();
      return new Dimension(width, height);
    }

    @Override
    public Dimension getPreferredSize() {
      boolean isVertical = isVertical();
      // The long axis defaults to 100. Vertical gives (LINE_WIDTH, 100), and horizontal gives
      // (100, LINE_WIDTH).
      int width = isVertical ? Float.valueOf(AndControlShape.LINE_WIDTH).intValue() : 100;
      int height = isVertical ? 100 : Float.valueOf(AndControlShape.LINE_WIDTH).intValue();
      return new Dimension(width, height);
    }
    
  }
}
