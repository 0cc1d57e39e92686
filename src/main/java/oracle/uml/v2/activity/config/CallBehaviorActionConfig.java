/*
 * Configures the diagram node for a call behavior action. It creates the behavior-specific graphic
 * bridge and mediator, a property updater that toggles the partition label, and a semantic creator
 * that prompts for a Behavior and builds pins from its owned parameters. It also creates a
 * structure label that falls back to the called behavior's name. initConfig registers the
 * extensions the modeler looks up by interface: delete handling, selection, naming, default sizes,
 * preferences, an options panel and in-place editors for the name and partition parts.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.Icon;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceDefinition;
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
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.edit.PartitionListSignatureHelper;
import oracle.uml.v2.activity.preference.ActionOptions;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.Behavior;
import oracle.uml.v2.metamodel.CallBehaviorAction;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.naming.UniqueNameCreator;

public class CallBehaviorActionConfig extends AbstractFacilityObjectNodeConfig implements OverlayIconProvider {
	/**
	 * Size floor, 50 by 20, returned by the default size specifier registered in initConfig.
	 */
	private final static Dimension MIN_SIZE = new Dimension(50, 20);
	/**
	 * Default size for a newly placed node, 110 by 40.
	 */
	private final static Dimension PREF_SIZE = new Dimension(110, 40);

	public CallBehaviorActionConfig() {
		super(CallBehaviorAction.ELEMENT$);
	}

	@Override
	public URL getOverlayIcon() {
		// The config is registered as the overlay icon provider, but it supplies no icon.
		return null;
	}

	protected NodeGraphicBridge createGraphicBridge() {
		return new CallBehaviorActionGraphicBridge(this);
	}

	protected Mediator createMediator() {
		return new CallBehaviorActionMediator(this);
	}

	protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
		// The SHOW_PARTITION preference and the "package" graphic part are passed side by side,
		// one entry in each array.
		return new NodePropertyUpdater(this, 
			new PreferenceDefinition [] {ActivityPreferences.SHOW_PARTITION}, 
			new String [] {"package"});
	}

	protected SemanticModelCreator createSemanticModelCreator() {
		// Binds the generic call creator to behaviors: the dialog lists Behavior elements, the
		// choice is stored in BEHAVIOR, and pins come from OWNED_PARAMETER.
		return new CallActionSemanticModelCreator(this, 
				CallBehaviorAction.ELEMENT$, 
				ActivityNameSeeds.ACTION.getSeed()) {

			@Override
			protected ClassConstant getCallElementType() {
				return Behavior.ELEMENT$;
			}
			
			@Override
			protected String getBrowseDialogHintTextId() {
				return "callBehaviorActionSelect";
			}
			
			@Override
			protected PropertyConstant getCallElementProperty() {
				return CallBehaviorAction.BEHAVIOR;
			}
			
			@Override
			protected PropertyConstant getParameterPropertyOfCallElement() {
				return Behavior.OWNED_PARAMETER;
			}
		};
	}

	protected StructureDataCreator createStructureDataCreator() {
		return new FacilityObjectStructureDataCreator() {
			// An empty or missing own name falls back to the called behavior's name. With neither
			// present the label is null, unlike the mediator, which returns NO_NAME.
			protected String getLabelImpl(Context context, FacilityObject fo) {
				String name = (String)fo.get(NamedElement.NAME);
				if (name == null || name.isEmpty()) {
					FacilityObject behavior = (FacilityObject)fo.get(CallBehaviorAction.BEHAVIOR);
					if (behavior != null) {
						name = (String)behavior.get(NamedElement.NAME);
					}
				}
				return name;
			}

			protected Icon getIcon(FacilityObject fo) {
				return OracleIcons.getIcon("activity.png");
			}
		};
	}

	@Override
	protected void initConfig() {
		// The base config is initialised first; the extensions below are then added.
		super.initConfig();
		putExtension(OverlayIconProvider.class, this);
		putExtension(SemanticDeleteHandler.class, new ActivityObjectDeleteHandler());
		putExtension(SelectionType.class, new DefaultSelectionType(getId()));
		// Default names use the action seed and are kept unique among Activity.NODE entries, the
		// same scope the creator uses for "_call" names.
		putExtension(UniqueNameCreator.class, 
			new UniqueNameCreator(Activity.NODE, ActivityNameSeeds.ACTION.getSeed()));
		
		NodeDefaultSizeSpecifier defaultSizeProvider = new NodeDefaultSizeSpecifier() {
			public Dimension getMinimumSize() {
				return MIN_SIZE;
			}
			public Dimension getPreferredSize() {
				return PREF_SIZE;
			}
			// No per-graphic preferred size is given, so the graphic-aware query returns null.
			public DimensionFloat getPreferredSize(IlvGraphic graphic) {
				return null;
			}
		};
		putExtension(NodeDefaultSizeSpecifier.class, defaultSizeProvider);
		
		
		// The preference settings key and preference set are specific to call behavior actions,
		// with the action presentation type as the only preference type.
		putExtension(PreferencesProvider.class,
			new DefaultPreferencesProvider(ActivityPreferences.UML_CALLBEHAVIOR_ACTION_SETTINGS_KEY,
				ActivityPreferences.UML_CALLBEHAVIOR_ACTION_PREFERENCES,
				new PreferenceType [] {ActivityPreferences.ACTION_PRESENTATION_TYPE}));

		putExtension(PanelContentHandler.class,
			new ActionOptions("ActionOptions"));
			
		// Editors are keyed by graphic part name. "package" is the same part the property updater
		// shows or hides for partitions.
		InPlaceEditorProviderMap ipepm = new InPlaceEditorProviderMap();
		putExtension(InPlaceEditorProvider.class, ipepm);
		ipepm.registerProvider(null, 
				"name", 
				new FacilityObjectInPlaceEditorProvider(
						new TextSignatureHelper(NamedElement.NAME)));
		ipepm.registerProvider(null, 
				"package", //$NON-NLS-1$
				new FacilityObjectInPlaceEditorProvider(
						new PartitionListSignatureHelper()));
	}
	
	/**
	 * This node is never the root of a diagram.
	 */
	protected boolean isDiagramRoot() {
		return false;
	}
}
