// Stand-in of the UML modeler: the mediator of a labelled link; it fills the link's "name" and
// "stereotype" labels.
package oracle.modeler.uml.config;

import ilog.views.IlvGraphic;

import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.graphic.LabelledLinkImage;

public abstract class LLIMediator extends BaseMediator {
  public LLIMediator(ModelerConfig config) {
    super(config);
  }

  @Override
  protected void setText(IlvGraphic graphic, String part, String text) {
    ((LabelledLinkImage) graphic).getLabel(part).setLabel(text);
  }
}
