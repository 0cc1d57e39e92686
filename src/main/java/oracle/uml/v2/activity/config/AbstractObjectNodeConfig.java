/*
 * Configures object node shapes on an activity diagram by registering drop, selection, delete,
 * options-panel, default-size and in-place-edit extensions, and by supplying the semantic creator,
 * graphic bridge, mediator, property updater and structure data creator for the node type. New
 * nodes are built by an anonymous semantic creator that also gives each node an upper bound
 * literal of "*" in the same transaction. The property editor finds one element from the
 * selection, runs the inherited editor, then posts a semantic description change for that element.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.awt.Dimension;
import java.util.Collection;
import java.util.HashSet;

import oracle.diagram.framework.dragdrop.DefaultDropPlugin;
import oracle.diagram.framework.dragdrop.DiagramDropPlugin;
import oracle.diagram.framework.geom.DimensionFloat;
import oracle.ide.Context;
import oracle.modeler.config.GraphicGrouper;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.mof.config.AbstractFacilityObjectNodeConfig;
import oracle.modeler.mof.config.edit.FacilityEditPropertiesHandler;
import oracle.modeler.mof.edit.interactor.FacilityObjectInPlaceEditorProvider;
import oracle.modeler.mof.edit.interactor.TextSignatureHelper;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.activity.edit.ObjectStateListSignatureHelper;
import oracle.uml.v2.activity.edit.PartitionListSignatureHelper;
import oracle.uml.v2.activity.features.ObjectNodeTCDropHandler;
import oracle.uml.v2.activity.graphic.ObjectNodeShape;
import oracle.uml.v2.activity.preference.ObjectNodeOptions;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectNode;

/**
 * Base class for object node configurations.
 */
public abstract class AbstractObjectNodeConfig extends AbstractFacilityObjectNodeConfig {

    /**
     * Both sizes are single shared instances handed out directly by the size specifier below, so
     * changing one would change it for every object node config.
     */
    private static final Dimension MIN_SIZE = new Dimension(50, 20);
    private static final Dimension PREF_SIZE = new Dimension(110, 80);

    /**
     * Used only when the semantic creator is built, where it is passed on to
     * ActivityNodeSemanticCreator.
     */
    private String _nameSeed;

    protected AbstractObjectNodeConfig(ClassConstant type, String nameSeed) {
        super(type);
        _nameSeed = nameSeed;
    }

    @Override
    protected void initConfig() {
        super.initConfig();

        // Drops onto an object node are routed through a default plugin holding a single
        // ObjectNodeTCDropHandler.
        DefaultDropPlugin dropPlugin = new DefaultDropPlugin();
        dropPlugin.registerDropHandler(new ObjectNodeTCDropHandler(), 1.0F);

        putExtension(DiagramDropPlugin.class, dropPlugin);

        // The selection type is keyed on ObjectNodeConfig.class, not on the concrete subclass.
        putExtension(SelectionType.class, new DefaultSelectionType(ObjectNodeConfig.class));

        putExtension(SemanticDeleteHandler.class, new ActivityObjectDeleteHandler());
        putExtension(PanelContentHandler.class, new ObjectNodeOptions("ObjectNodeOptions"));

        putExtension(NodeDefaultSizeSpecifier.class, new NodeDefaultSizeSpecifier() {
                public Dimension getMinimumSize()   { return MIN_SIZE;  }
                public Dimension getPreferredSize() { return PREF_SIZE; }
                // No per-graphic preferred size is supplied; only the fixed minimum and preferred
                // sizes above are given.
                public DimensionFloat getPreferredSize(IlvGraphic graphic) { return null; }
            });

        // The map is registered before it is filled; the same instance is held, so the providers
        // added next belong to the registered extension.
        InPlaceEditorProviderMap ipepm = new InPlaceEditorProviderMap();
        putExtension(InPlaceEditorProvider.class, ipepm);
        // Provider for edit 'name'.
        ipepm.registerProvider(null, "name", 
                    new FacilityObjectInPlaceEditorProvider(new TextSignatureHelper(NamedElement.NAME)));
        // Provider for edit 'activity partitions'.
        ipepm.registerProvider(null, "package", 
                               new FacilityObjectInPlaceEditorProvider(new PartitionListSignatureHelper()));
        // Provider for edit 'object states'.
        ipepm.registerProvider(null, ObjectNodeShape.OBJECT_STATE,
                               new FacilityObjectInPlaceEditorProvider(new ObjectStateListSignatureHelper()));
    }

    protected boolean isDiagramRoot() {
        return false;
    }

    protected SemanticModelCreator createSemanticModelCreator() {
        // The name seed from the constructor is passed to the node creator for naming new nodes.
        return new ActivityNodeSemanticCreator(this, getMOFType(), _nameSeed) {
            @Override
            protected TransactionObject createTransactionObject(CreateContext createContext, 
                                                                Transaction transaction) 
              throws Exception {
                // The node is created first by the inherited creator so the bound can be attached
                // to it within the same transaction.
                TransactionObject nodeTO = super.createTransactionObject(createContext, 
                                                                         transaction);
                // The literal is created inside the caller's transaction, so it is committed or
                // rolled back together with the node.
                TransactionObject upperBoundTO = transaction.createInstance(LiteralString.ELEMENT$);
                upperBoundTO.set(LiteralString.VALUE, "*");
                nodeTO.set(ObjectNode.UPPER_BOUND, upperBoundTO);
                return nodeTO;
            }
        };
    }

    protected NodeGraphicBridge createGraphicBridge() {
        return new ObjectNodeGraphicBridge(this);
    }
    
    protected Mediator createMediator() {
        return new ObjectNodeMediator(this);
    }

    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        return new ObjectNodePropertyUpdater(this);
    }

    protected StructureDataCreator createStructureDataCreator() {
        return new ObjectNodeStructureDataCreator();
    }

    protected EditPropertiesHandler createEditPropertiesHandler() {
      return new FacilityEditPropertiesHandler() {
		@Override
		public void editProperties(Context context, GraphicGrouper grouper) {
            // Get the initial element - either from a subselected graphic or
            // from the main selection.
            IlvGraphic initialGraphic = null;
            ElementReference ref = null;
            // A subselected graphic is used only when exactly one is subselected; with none or
            // several, ref stays null and the main selection is tried.
            Collection<IlvGraphic> graphics = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION);
            if (graphics.size() == 1) {
                initialGraphic = graphics.iterator().next();
                ref = ElementReferenceManager.getElementReference(initialGraphic);
            }
            if (ref == null) {
                // If nothing is in the main selection, the parent of the subselection is used
                // instead.
                graphics = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.MAIN_SELECTION);
                if (graphics.size() == 0) {
                    graphics = grouper.getExtensionGraphics(this, GraphicGrouper.GroupType.SUBSELECTION_PARENT);
                }        	
                ref = ElementReferenceManager.getElementReference(graphics.iterator().next());
            }
            // Without a reference or a resolved element, the method returns before the inherited
            // editor runs and no event is posted.
            if (ref == null) {
                return;
            }
            FacilityObject initialElement = (FacilityObject) ref.get(context);
            if (initialElement == null) {
                return;
            }

            // The element was resolved before this call, so the event below names the element that
            // was chosen for editing.
            super.editProperties(context, grouper);

            ModelerContext mc = grouper.getContext();
            ElementReferenceFactory erFactory = mc.getExtension(ElementReferenceFactory.class);
            // A new reference is built from the element itself rather than reusing the graphic's
            // reference.
            ElementReference teRef = erFactory.createFromElement(initialElement);
            HashSet<ElementReference> updatedRefs = new HashSet<ElementReference>(1);
            updatedRefs.add(teRef);

            MediationManager mm = mc.getExtension(MediationManager.class);
            // One description-change event is posted for the single edited element, with null for
            // the first and last constructor arguments.
            mm.postMediationEvents(new SimpleMediationEvent[] {
                    new MediationEvent(null, 
                                       MediationManager.SEMANTIC_DESC_CHANGE, 
                                       updatedRefs, 
                                       null)});
		}
      };
    }
}
