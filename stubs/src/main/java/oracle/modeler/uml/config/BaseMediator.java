// Stand-in of the UML modeler: the base mediator of a node. It resolves the graphic's element and
// calls the element or the reference form of updateGraphic, which fill the "name" and
// "stereotype" texts.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import java.util.ResourceBundle;

import oracle.ide.feedback.FeedbackManager;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.NamedElement;

public abstract class BaseMediator implements Mediator {
  private final ModelerConfig config;

  public BaseMediator(ModelerConfig config) {
    this.config = config;
  }

  public ModelerConfig getConfig() {
    return config;
  }

  @Override
  public void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic) {
    ElementReference ref = ElementReferenceManager.getElementReference(graphic);
    if (ref == null) {
      return;
    }
    Object element = ref.get(context.getIdeContext());
    try {
      if (element != null) {
        setState(graphic, ResolvableGraphic.State.RESOLVED);
        updateGraphic(context, event, graphic, element);
      } else {
        setState(graphic, ResolvableGraphic.State.UNRESOLVED);
        updateGraphic(context, event, graphic, ref);
      }
    } catch (Exception e) {
      FeedbackManager.reportException(e);
    }
  }

  private static void setState(IlvGraphic graphic, ResolvableGraphic.State state) {
    if (graphic instanceof ResolvableGraphic r) {
      r.setResolutionState(state);
    }
  }

  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
      Object element) throws Exception {
    setText(graphic, "name", getName(context, element));
    setText(graphic, "stereotype", getStereotype(context, element));
  }

  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
      ElementReference ref) throws Exception {
    setText(graphic, "name", getName(context, ref));
  }

  /** Sets the label of the graphic's text part of that name, where it has one. */
  protected void setText(IlvGraphic graphic, String part, String text) {
    if (graphic instanceof IlvGraphicBag bag && bag.getObject(part) instanceof SingleLineText t) {
      t.setLabel(text);
    }
  }

  protected String getName(ModelerContext context, Object element) {
    return (String) ((FacilityObject) element).get(NamedElement.NAME);
  }

  /** The name shown for an element that no longer resolves. */
  protected String getName(ModelerContext context, ElementReference ref) {
    ResourceBundle res = BundleLoader.getBundle("oracle.modeler.res.ModelerResources");
    return res.getString("UnresolvedRef.text");
  }

  protected String getStereotype(ModelerContext context, Object element) {
    return "";
  }

  /** Ties a graphic to an element that exists already; the host never asks it of these shapes. */
  public void attachModel(ModelerContext context, IlvGraphic parent, IlvGraphic graphic) {
    throw new UnsupportedOperationException();
  }
}
