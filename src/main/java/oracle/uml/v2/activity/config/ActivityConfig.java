/*
 * Configures how an Activity node behaves on a diagram. initConfig registers extensions keyed by
 * interface, covering view-as, delete, selection, options panel, default size, member drop, nested
 * property, unique naming, in-place editors and preferences. The create* factory methods supply
 * the graphic bridge, hide/show handler, mediator, property updater and semantic creator. The
 * attribute and operation list ids tie these pieces together, because the same strings name
 * compartments in the bridge, mediator, drop handler, property updater and editor map. When a new
 * activity is created, it is placed in a namespace, given a unique name and added either to that
 * package's packaged elements or to the parent's nested property.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;

import java.awt.Dimension;
import java.net.URL;
import java.util.List;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.delete.SemanticDeleteHandler;
import oracle.modeler.controller.presentation.DefaultViewAsHandler;
import oracle.modeler.controller.presentation.ViewAsHandler;
import oracle.modeler.controller.select.DefaultSelectionType;
import oracle.modeler.controller.select.SelectionType;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.dif.Presentation;
import oracle.modeler.interactor.MemberDropHandler;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mof.config.AbstractFacilityObjectNodeConfig;
import oracle.modeler.mof.config.creator.NodeFacilityObjectSemanticModelCreator;
import oracle.modeler.mof.edit.interactor.FacilityObjectCreator;
import oracle.modeler.mof.edit.interactor.FacilityObjectInPlaceEditorProvider;
import oracle.modeler.mof.edit.interactor.TextSignatureHelper;
import oracle.modeler.preference.BasePreferences;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.ModelerPreferences;
import oracle.modeler.preference.PreferenceDefinitionSet;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.preference.ui.PanelContentHandler;
import oracle.modeler.shape.config.CreateContext;
import oracle.modeler.shape.config.DefaultMemberHideShowHandler;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.NodeAcceptor;
import oracle.modeler.shape.config.NodeDefaultSizeSpecifier;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.uml.config.ClassifierPropertyUpdater;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.ListSet;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.activity.features.ActivityMemberDropHandler;
import oracle.uml.v2.activity.preference.ActivityOptions;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.Operation;
import oracle.uml.v2.metamodel.PackageableElement;
import oracle.uml.v2.metamodel.Property;
import oracle.uml.v2.metamodel.UMLClass;
import oracle.uml.v2.metamodel.UMLPackage;
import oracle.uml.v2.modeler.edit.AttributeSignatureHelper;
import oracle.uml.v2.modeler.edit.HierarchySignatureHelper;
import oracle.uml.v2.modeler.edit.OperationSignatureHelper;
import oracle.uml.v2.modeler.edit.interactor.CreateInPlaceEditorProvider;
import oracle.uml.v2.modeler.features.FacilityObjectDeleteHandler;
import oracle.uml.v2.modeler.graphic.util.NamespaceUtil;
import oracle.uml.v2.naming.UniqueNameCreator;

/**
 * Implements OverlayIconProvider and NodeAcceptor itself, and initConfig registers this instance
 * under both interfaces.
 */
public class ActivityConfig extends AbstractFacilityObjectNodeConfig
                            implements OverlayIconProvider, NodeAcceptor {

    /**
     * The list ids name graphic compartments and are passed to the bridge, mediator, drop handler,
     * property updater and editor map, so every use must stay the same string. The create ids name
     * the create rows that the bridge and the create editors share.
     */
    protected static final String ATTRIBUTE_LIST = "AttributeList";
    private static final String ATTRIBUTE_CREATE = "AttributeCreate";
    protected static final String OPERATION_LIST = "OperationList";
    private static final String OPERATION_CREATE = "OperationCreate";
    
    /**
     * Both sizes are 400x300. The minimum is returned whatever the presentation, while the
     * preferred size applies only to the expanded presentation.
     */
    private static final Dimension _minSize = new Dimension(400, 300);
    private static final Dimension _prefSize = new Dimension(400, 300);

    public ActivityConfig() {
        super(Activity.ELEMENT$);
    }

    @Override
    protected void initConfig() {
        // Runs the base setup before the activity-specific extensions are added.
        super.initConfig();
        
        putExtension(ViewAsHandler.class, new DefaultViewAsHandler(this));
        putExtension(OverlayIconProvider.class, this);
        putExtension(SemanticDeleteHandler.class, new FacilityObjectDeleteHandler());
        putExtension(NodeAcceptor.class, this);
        putExtension(SelectionType.class, new DefaultSelectionType(getId()));
        putExtension(PanelContentHandler.class, new ActivityOptions("ActivityOptions"));
        
        // Default size depends on the presentation: expanded is 400x300, compact is measured from
        // the graphic's content, and anything else is 120x120.
        putExtension(NodeDefaultSizeSpecifier.class, new NodeDefaultSizeSpecifier() {
            public Dimension getMinimumSize() {
                return _minSize;
            }

            // Reads the PreferencesProvider registered at the end of initConfig, which is in place
            // by the time this method is called after setup. With no provider, or no stored
            // presentation, the result is the expanded size of 400x300. A stored COMPACT
            // presentation gives 120x120.
            public Dimension getPreferredSize() {
                PreferencesProvider pp = 
                    getExtension(PreferencesProvider.class);
                if (pp != null) {
                    PreferenceDefinitionSet pds = pp.getDefinitionSet();
                    PreferenceStore preferenceSettings = 
                        ModelerPreferences.getDefaultPreferences(pds.getKey());
                    // Only a presentation stored under the definition set's key overrides the
                    // expanded fallback.
                    if (preferenceSettings.hasPreferenceValue(BasePreferences.PRESENTATION)) {
                        return getDefaultSize((Presentation)preferenceSettings.getPreferenceValue(BasePreferences.PRESENTATION));
                    }
                }
                return getDefaultSize(Presentation.EXPANDED);                
            }

            // Assumes the graphic is a MultiplexGraphic, otherwise a ClassCastException is thrown.
            // A compact graphic reports its own preferred size, and other presentations get the
            // fixed default as floats, for example 400.0 x 300.0 when expanded.
            public DimensionFloat getPreferredSize(IlvGraphic graphic) {
                MultiplexGraphic mg = (MultiplexGraphic)graphic;
                if (Presentation.COMPACT.equals(mg.getPresentation())) {
                    return mg.getPreferedSize(new DimensionFloat());
                } else {
                    Dimension d = getDefaultSize(mg.getPresentation());
                    return new DimensionFloat(d.width, d.height);
                }
            }
            
            // Any presentation other than EXPANDED, including null, falls through to 120x120. A
            // new Dimension is built on each call, while the expanded case returns the shared
            // static instance.
            protected Dimension getDefaultSize(Presentation presentation) {
                if (Presentation.EXPANDED.equals(presentation)) {
                    return _prefSize;
                }
                
                return new Dimension(120, 120);
            }
        });
        
        // The last three arrays are parallel by index. Index 0 pairs ATTRIBUTE_LIST with
        // alphabetic attribute sorting and OWNED_ATTRIBUTE, and index 1 pairs OPERATION_LIST with
        // operation sorting and OWNED_OPERATION. The first array is empty.
        putExtension(MemberDropHandler.class, new ActivityMemberDropHandler(new String[]{},
                                                                            new String[]{ATTRIBUTE_LIST, OPERATION_LIST},
                                                                            new PreferenceDefinition[]{ActivityPreferences.SORT_ATTRIBUTES_ALPHA, ActivityPreferences.SORT_OPERATIONS_ALPHA},
                                                                            new PropertyConstant[]{UMLClass.OWNED_ATTRIBUTE, UMLClass.OWNED_OPERATION}));

        // Declares Activity.NODE as the list that children join. ActivitySemanticModelCreator
        // looks this extension up on the parent graphic's config, so an activity created inside
        // another activity is named and stored in that activity's NODE list.
        putExtension(NestedProperty.class, new NestedProperty() {
            @Override
            public PropertyConstant<ListSet<? extends FacilityObject>, ListSet<TransactionObject>, ?> getNestedProperty() {
                return Activity.NODE;
            }
        });
        
        // Generates names unique within Activity.NODE, starting from the activity seed.
        putExtension(UniqueNameCreator.class,
                     new UniqueNameCreator(Activity.NODE, ActivityNameSeeds.ACTIVITY.getSeed()));
                
        // The map is registered first and filled afterwards. Because it is the same instance, the
        // providers added below are visible through the extension.
        InPlaceEditorProviderMap ipepm = new InPlaceEditorProviderMap();
        putExtension(InPlaceEditorProvider.class, ipepm);
        // The "name" label edits NamedElement.NAME. The "package" label edits the namespace, using
        // PACKAGED_ELEMENT to place the element in the chosen package.
        ipepm.registerProvider(null, 
                               "name", 
                               new FacilityObjectInPlaceEditorProvider(new TextSignatureHelper(NamedElement.NAME)));
        ipepm.registerProvider(null, 
                               "package", 
                               new FacilityObjectInPlaceEditorProvider(new HierarchySignatureHelper(PackageableElement.NAMESPACE,
                                                                                                    UMLPackage.PACKAGED_ELEMENT)));
        // Registers an editor for existing attributes and a create-row editor that makes new
        // Property objects in OWNED_ATTRIBUTE. The next call does the same for operations in
        // OWNED_OPERATION.
        registerListInPlaceEditorProviders(ipepm,
                                           new AttributeSignatureHelper(),
                                           ATTRIBUTE_LIST,
                                           ATTRIBUTE_CREATE,
                                           Property.ELEMENT$,
                                           UMLClass.OWNED_ATTRIBUTE);
        registerListInPlaceEditorProviders(ipepm,
                                           new OperationSignatureHelper(),
                                           OPERATION_LIST,
                                           OPERATION_CREATE,
                                           Operation.ELEMENT$,
                                           UMLClass.OWNED_OPERATION);
        // This provider is the one getPreferredSize reads to find the stored presentation.
        putExtension(PreferencesProvider.class, 
                     new DefaultPreferencesProvider(ActivityPreferences.UML_ACTIVITY_SETTINGS_KEY,
                                                    ActivityPreferences.UML_ACTIVITY_PREFERENCES,
                                                    new PreferenceType[] {
                                                        ActivityPreferences.ACTIVITY_PRESENTATION_TYPE}));
    }

    /**
     * The list ids and create ids are passed in the same order, attributes first and then
     * operations.
     */
    protected NodeGraphicBridge createGraphicBridge() {
        return new ActivityGraphicBridge(this, 
                                         new String[]{ATTRIBUTE_LIST, OPERATION_LIST},
                                         new String[]{ATTRIBUTE_CREATE, OPERATION_CREATE});
    }

    protected MemberHideShowHandler createHideShowHandler() {
        return new DefaultMemberHideShowHandler();
    }

    protected Mediator createMediator() {
        return new ActivityMediator(this, new String[]{ATTRIBUTE_LIST, OPERATION_LIST});
    }

    /**
     * The two arrays are parallel. Each preference toggles the graphic at the same index, so
     * SHOW_STEREOTYPE controls "stereotype" and SHOW_OPERATIONS controls OPERATION_LIST.
     */
    protected GraphicPropertyUpdater createGraphicPropertyUpdater() {
        return new ClassifierPropertyUpdater(this,
                                             new PreferenceDefinition[]{ActivityPreferences.SHOW_STEREOTYPE,
                                                                        ActivityPreferences.SHOW_PACKAGE,
                                                                        ActivityPreferences.SHOW_ATTRIBUTES,
                                                                        ActivityPreferences.SHOW_OPERATIONS},
                                             new String[]{"stereotype",
                                                          "package",
                                                          ATTRIBUTE_LIST,
                                                          OPERATION_LIST});
    }

    protected SemanticModelCreator createSemanticModelCreator() {
        return new ActivitySemanticModelCreator();
    }

    @Override
    public URL getOverlayIcon() {
        // The path is absolute on the classpath, and Class.getResource returns null if the image
        // is not found.
        return getClass().getResource("/oracle/bm/uml/images/umlClass.svg");
    }

    /**
     * Only these thirteen node types may be dropped into an activity. The match is exact and
     * case-sensitive, and a null nodeType throws NullPointerException.
     */
    public boolean acceptNodeType(String nodeType) {
        if (!nodeType.equals("uml:OpaqueAction") && 
            !nodeType.equals("uml:CallBehaviorAction") && 
            !nodeType.equals("uml:CallOperationAction") && 
            !nodeType.equals("uml:MergeNode") && 
            !nodeType.equals("uml:JoinNode") && 
            !nodeType.equals("uml:CentralBufferNode") && 
            !nodeType.equals("uml:DataStoreNode") && 
            !nodeType.equals("uml:ObjectNode") && 
            !nodeType.equals("uml:InitialNode") && 
            !nodeType.equals("uml:ForkNode") && 
            !nodeType.equals("uml:ActivityFinalNode") && 
            !nodeType.equals("uml:FlowFinalNode") && 
            !nodeType.equals("uml:DecisionNode") )
            {
            return false;
        }
        return true;
    }

    /**
     * A null helper registers nothing. A null type registers only the list editor, with no create
     * row. Otherwise the create editor wraps the helper via createFacilityObjectHelper and is
     * given listId and true.
     */
    protected void registerListInPlaceEditorProviders(InPlaceEditorProviderMap providerMap,
                                                      SignatureHelper helper,
                                                      String listId,
                                                      String createId,
                                                      ClassConstant type,
                                                      PropertyConstant assoc) {
        if (helper != null) {
            providerMap.registerProvider(null, listId, new FacilityObjectInPlaceEditorProvider(helper));
            if (type != null) {
                providerMap.registerProvider(null, createId, 
                                             new CreateInPlaceEditorProvider(createFacilityObjectHelper(helper, type, assoc), 
                                                                             true, listId));
            }
        }
    }

    /**
     * Overridable hook that builds the helper a create row uses to make a new object of the given
     * type under the given association.
     */
    protected SignatureHelper createFacilityObjectHelper(SignatureHelper helper, 
                                                         ClassConstant type,
                                                         PropertyConstant assoc) {
        return new FacilityObjectCreator(helper, type, assoc);
    }

    /**
     * Private, so only configs inside this class can provide it. It tells
     * ActivitySemanticModelCreator which list property of the parent new activities join.
     */
    private interface NestedProperty {
        PropertyConstant<ListSet<? extends FacilityObject>, ListSet<TransactionObject>, ?> getNestedProperty();
    }
    
    /**
     * By default, activity names are made unique among a package's packaged elements.
     */
    private class ActivitySemanticModelCreator extends NodeFacilityObjectSemanticModelCreator {
        private UniqueNameCreator _nameCreator =
            new UniqueNameCreator(UMLPackage.PACKAGED_ELEMENT, ActivityNameSeeds.ACTIVITY.getSeed());

        public ActivitySemanticModelCreator() {
            super(ActivityConfig.this, Activity.ELEMENT$);
        }

        /**
         * Steps, in order: create the object, find or create the namespace, choose the name scope,
         * set the name, get the package's transaction object, and append the new object. With no
         * nested property, the name is unique within PACKAGED_ELEMENT and the object joins that
         * list. With an activity parent, both the name scope and the owning list become
         * Activity.NODE.
         */
        protected TransactionObject createTransactionObject(CreateContext createContext,
                                                            Transaction transaction) throws Exception {
            TransactionObject o = super.createTransactionObject(createContext, transaction);
            FacilityObject pack = NamespaceUtil.findOrCreateNamespace(createContext, transaction);
            
            IlvGraphic pGraphic = createContext.getParentGraphic();
            // Assumes the parent graphic has a config to query. A parent without a NestedProperty
            // keeps the package defaults.
            ModelerConfig pConfig = ModelerConfig.getConfig(pGraphic);
            NestedProperty nProp = pConfig.getExtension(NestedProperty.class);
            UniqueNameCreator uCreator = _nameCreator;
            // If the parent offers a NestedProperty, both the name scope and the owning list
            // switch to that property, as below. Keep the two in step so the name is unique
            // in the list the object actually joins.
            if (nProp != null) {
                uCreator = new UniqueNameCreator(nProp.getNestedProperty(), 
                                                 ActivityNameSeeds.ACTIVITY.getSeed());
            }
            
            // The name is computed against pack itself, before pack is converted to its
            // transaction object below.
            String uniqueName = uCreator.create(pack);
            o.set(NamedElement.NAME, uniqueName);
            
            /* add this new object to the package */
            TransactionObject transPack = null;
            // The list change must be made on a TransactionObject. If pack is not already one, the
            // transaction supplies its counterpart.
            if (pack instanceof TransactionObject) {
                transPack = (TransactionObject)pack;
            } else {
                transPack = transaction.getTransactionObject(pack);
            }
            PropertyConstant<ListSet<? extends FacilityObject>, ListSet<TransactionObject>, ?> sProp = UMLPackage.PACKAGED_ELEMENT;
            if (nProp != null) {
                sProp = nProp.getNestedProperty();
            }
            // A raw cast lets TransactionObjects be added to the live list, and adding to it
            // attaches the new object to its owner.
            List<TransactionObject> ownedMembers = 
                (List)transPack.get(sProp);
            ownedMembers.add(o);
            return o;
        }

        /**
         * Assumes the created graphic is an IlvGraphicBag, otherwise a ClassCastException is
         * thrown. It returns the bag's child named "name".
         */
        protected IlvGraphic getEditGraphic(final CreateContext createContext) {
            // we'll go direct here since we know what we want
            IlvGraphic graphic = createContext.getGraphic();
            return ((IlvGraphicBag)graphic).getObject("name");
        }

    }
}
