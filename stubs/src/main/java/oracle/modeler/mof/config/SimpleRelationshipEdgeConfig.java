// Stand-in of the modeler framework: the config of a model element type drawn as a link between
// two elements, held by its A and B properties. Its initConfig registers what each create hook
// makes; an end is accepted when its element is of the end's type.
package oracle.modeler.mof.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

import oracle.diagram.core.context.DiagramContext;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.EdgeGraphicBridge;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.config.EdgeConfig;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.LinkEndReparentor;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;

public abstract class SimpleRelationshipEdgeConfig extends EdgeConfig implements LinkEndReparentor {
  private final ClassConstant type;
  private final ClassConstant aType;
  private final PropertyConstant toA;
  private final ClassConstant bType;
  private final PropertyConstant toB;

  protected SimpleRelationshipEdgeConfig(ClassConstant type, Object aType, PropertyConstant toA,
      Object bType, PropertyConstant toB) {
    this.type = type;
    this.aType = (ClassConstant) aType;
    this.toA = toA;
    this.bType = (ClassConstant) bType;
    this.toB = toB;
  }

  public ClassConstant getMOFType() {
    return type;
  }

  public PropertyConstant getRtoA() {
    return toA;
  }

  public PropertyConstant getRtoB() {
    return toB;
  }

  @Override
  protected void initConfig() {
    super.initConfig();
    putExtension(ElementReferenceFactory.class, new ElementReferenceFactory());
    SelectableTypesProvider types = createSelectableTypesProvider();
    putExtension(SelectableTypesProvider.class, types != null ? types : new SelectableTypesProvider() {});
    putExtension(EdgeGraphicBridge.class, createGraphicBridge());
    putExtension(GraphicPropertyUpdater.class, createGraphicPropertyUpdater());
    putExtension(Mediator.class, createMediator());
    putExtension(EndFinder.class, createEndFinder());
    putExtension(SemanticModelCreator.class, createSemanticModelCreator());
    putExtension(StructureDataCreator.class, createStructureDataCreator());
  }

  protected abstract EdgeGraphicBridge createGraphicBridge();

  protected abstract GraphicPropertyUpdater createGraphicPropertyUpdater();

  protected abstract Mediator createMediator();

  protected abstract SemanticModelCreator createSemanticModelCreator();

  protected abstract StructureDataCreator createStructureDataCreator();

  protected SelectableTypesProvider createSelectableTypesProvider() {
    return null;
  }

  /** By default an edge is drawn between the graphics of its A and B elements. */
  protected EndFinder createEndFinder() {
    return (context, ref) -> {
      FacilityObject edge = (FacilityObject) ref.get(context.getIdeContext());
      ElementReferenceFactory erf = context.getExtension(ElementReferenceFactory.class);
      return new ElementReference[] {erf.createFromElement(edge.get(toA)), erf.createFromElement(edge.get(toB))};
    };
  }

  private static boolean isOf(IlvGraphic g, ClassConstant endType) {
    ElementReference ref = ElementReferenceManager.getElementReference(g);
    Object element = ref == null ? null : ref.get(ModelerContext.getContext(g).getIdeContext());
    return element != null
        && ((DynamicClass) ((FacilityObject) element).get(MOFObject.META_CLASS)).isTypeOf(endType);
  }

  public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
    return isOf(source, aType);
  }

  public boolean acceptDestination(IlvPoint point, IlvGraphic source, IlvGraphic destination) {
    return isOf(destination, bType);
  }

  @Override
  public boolean reparentLinkEnd(IlvLinkImage link, boolean isSrc, LinkEndReparentor.EdgeContext context) {
    IlvGraphic end = isSrc ? context.getSourceGraphic() : context.getDestinationGraphic();
    Transaction t = Transaction.getRepository().startTransaction();
    try {
      reconnectEdge(ModelerContext.getContext(link).getDiagramContext(), t,
          t.getTransactionObject((FacilityObject) ElementReferenceManager.getElementReference(link).get(context.getIdeContext())),
          t.getTransactionObject((FacilityObject) ElementReferenceManager.getElementReference(end).get(context.getIdeContext())),
          isSrc);
      t.commit();
      return true;
    } catch (Exception e) {
      FeedbackManager.reportException(e);
      t.rollback();
      return false;
    }
  }

  protected void reconnectEdge(DiagramContext context, Transaction t, TransactionObject edge,
      TransactionObject target, boolean isA) throws Exception {
    edge.set(isA ? toA : toB, target);
  }
}
