/*
 * Configures the diagram node for a call operation action in the same way as the call behavior
 * configuration, with three differences. It uses the plain action graphic bridge and its own
 * mediator. Its property updater toggles both the partition and operation parts. Its semantic
 * creator prompts for an Operation, builds pins from the operation's owned parameters, and then
 * always adds a target input pin. initConfig registers delete handling, selection, naming, default
 * sizes, call-operation preferences and options, and in-place editors for the name and partition
 * parts.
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
import oracle.modeler.shape.config.CreateContext;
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
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.activity.edit.PartitionListSignatureHelper;
import oracle.uml.v2.activity.graphic.ActivityShapeConstants;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.activity.preference.CallOperationActionOptions;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.CallOperationAction;
import oracle.uml.v2.metamodel.InputPin;
import oracle.uml.v2.metamodel.LiteralInteger;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Operation;
import oracle.uml.v2.naming.UniqueNameCreator;

public class CallOperationActionConfig extends AbstractFacilityObjectNodeConfig implements OverlayIconProvider {
	/**
	 * Size floor, 50 by 20, returned by the registered size specifier.
	 */
	private final static Dimension MIN_SIZE = new Dimension(50, 20);
	/**
	 * Default size for a newly placed node, 110 by 40.
	 */
	private final static Dimension PREF_SIZE = new Dimension(110, 40);

	public CallOperationActionConfig() {
		super(CallOperationAction.ELEMENT$);
	}

	@Override
	public URL getOverlayIcon() {
		// The config is registered as the overlay icon provider, but it supplies no icon.
		return null;
	}

	protected NodeGraphicBridge createGraphicBridge() {
		// The generic ActionGraphicBridge is used here rather than a call-specific subclass.
		return new ActionGraphicBridge(this);
	}

	protected Mediator createMediator() {
		return new CallOperationActionMediator(this);
	}

	protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
		// Two preferences are passed beside two graphic part names: SHOW_PARTITION with "package"
		// and SHOW_OPERATION with the operation part.
		return new NodePropertyUpdater(
			this, 
			new PreferenceDefinition [] {
				ActivityPreferences.SHOW_PARTITION, 
				ActivityPreferences.SHOW_OPERATION}, 
			new String [] 
				{"package", ActivityShapeConstants.OPERATION_SHAPE});
	}

	protected SemanticModelCreator createSemanticModelCreator() {
		return new CallActionSemanticModelCreator(this, 
				CallOperationAction.ELEMENT$, 
				ActivityNameSeeds.ACTION.getSeed()) {
			
			@Override
			protected TransactionObject createTransactionObject(CreateContext createContext, Transaction transaction) throws Exception {
				// The base creation, including the browse dialog and parameter pins, runs first.
				// The target pin below is added even when no operation was chosen.
				TransactionObject to = super.createTransactionObject(createContext, transaction);
				
				// Populate 'target' input pin
				TransactionObject pin = transaction.createInstance(InputPin.ELEMENT$);
				// The target pin is a new InputPin held in TARGET, separate from the argument pins
				// made from parameters.
				to.set(CallOperationAction.TARGET, pin);

				// Upper bound of the target pin is 1
				TransactionObject upBound = transaction.createInstance(LiteralInteger.ELEMENT$);
				// The value is given as the string "1" on a LiteralInteger, so the target pin's
				// upper bound is one.
				upBound.set(LiteralInteger.VALUE, "1");
				pin.set(InputPin.UPPER_BOUND, upBound);

				
				return to;
			}

			@Override
			protected ClassConstant getCallElementType() {
				// The browse dialog lists Operation elements; the choice is stored in OPERATION
				// and pins come from OWNED_PARAMETER.
				return Operation.ELEMENT$;
			}

			@Override
			protected String getBrowseDialogHintTextId() {
				return "callOperationActionSelect";
			}
			
			@Override
			protected PropertyConstant getCallElementProperty() {
				return CallOperationAction.OPERATION;
			}
			
			@Override
			protected PropertyConstant getParameterPropertyOfCallElement() {
				return Operation.OWNED_PARAMETER;
			}
		};
	}

	protected StructureDataCreator createStructureDataCreator() {
		return new FacilityObjectStructureDataCreator() {
			// An empty or missing own name falls back to the called operation's name, and the
			// label is null when neither is present.
			protected String getLabelImpl(Context context, FacilityObject fo) {
				String name = (String)fo.get(NamedElement.NAME);
				if (name == null || name.isEmpty()) {
					FacilityObject operation = (FacilityObject)fo.get(CallOperationAction.OPERATION);
					if (operation != null) {
						name = (String)operation.get(NamedElement.NAME);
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
		super.initConfig();
		putExtension(OverlayIconProvider.class, this);
		putExtension(SemanticDeleteHandler.class, new ActivityObjectDeleteHandler());
		putExtension(SelectionType.class, new DefaultSelectionType(getId()));
		// Default names use the action seed and are kept unique among Activity.NODE entries.
		putExtension(UniqueNameCreator.class, 
			new UniqueNameCreator(Activity.NODE, ActivityNameSeeds.ACTION.getSeed()));
		
		NodeDefaultSizeSpecifier defaultSizeProvider = new NodeDefaultSizeSpecifier() {
			public Dimension getMinimumSize() {
				return MIN_SIZE;
			}
			public Dimension getPreferredSize() {
				return PREF_SIZE;
			}
			// No per-graphic preferred size is given.
			public DimensionFloat getPreferredSize(IlvGraphic graphic) {
				return null;
			}
		};
		putExtension(NodeDefaultSizeSpecifier.class, defaultSizeProvider);

		// The preference settings key and preference set are specific to call operation actions,
		// and the panel below is the call-operation options panel.
		putExtension(PreferencesProvider.class,
			new DefaultPreferencesProvider(ActivityPreferences.UML_CALLOPERATION_ACTION_SETTINGS_KEY,
				ActivityPreferences.UML_CALLOPERATION_ACTION_PREFERENCES,
				new PreferenceType [] {ActivityPreferences.ACTION_PRESENTATION_TYPE}));

		putExtension(PanelContentHandler.class,
			new CallOperationActionOptions("CallOperationActionOptions"));
			
		// Editors are keyed by graphic part name: "name" edits NamedElement.NAME as text, and
		// "package" edits the partition list.
		InPlaceEditorProviderMap ipepm = new InPlaceEditorProviderMap();
		putExtension(InPlaceEditorProvider.class, ipepm);
		ipepm.registerProvider(null, 
				"name", //$NON-NLS-1$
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
