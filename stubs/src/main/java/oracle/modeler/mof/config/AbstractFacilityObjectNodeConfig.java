// Stand-in of the modeler framework: the config of a model element type drawn as a node. Its
// initConfig registers what each create hook makes under that part's interface.
package oracle.modeler.mof.config;

import oracle.modeler.browse.SelectableTypesProvider;
import oracle.modeler.controller.MemberHideShowHandler;
import oracle.modeler.controller.edit.EditPropertiesHandler;
import oracle.modeler.dif.NodeGraphicBridge;
import oracle.modeler.explorer.StructureDataCreator;
import oracle.modeler.mediation.Mediator;
import oracle.modeler.mof.config.edit.FacilityEditPropertiesHandler;
import oracle.modeler.mof.config.structure.FacilityObjectStructureDataCreator;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.config.GraphicPropertyUpdater;
import oracle.modeler.shape.config.SemanticModelCreator;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.mof.cmof.ClassConstant;

public abstract class AbstractFacilityObjectNodeConfig extends ShapeConfig {
  private final ClassConstant type;

  protected AbstractFacilityObjectNodeConfig(ClassConstant type) {
    this.type = type;
  }

  public ClassConstant getMOFType() {
    return type;
  }

  @Override
  protected void initConfig() {
    super.initConfig();
    putExtension(ElementReferenceFactory.class, new ElementReferenceFactory());
    putExtension(SelectableTypesProvider.class, new SelectableTypesProvider() {});
    putExtension(NodeGraphicBridge.class, createGraphicBridge());
    putExtension(Mediator.class, createMediator());
    putExtension(GraphicPropertyUpdater.class, createGraphicPropertyUpdater());
    putExtension(SemanticModelCreator.class, createSemanticModelCreator());
    putExtension(StructureDataCreator.class, createStructureDataCreator());
    putExtension(MemberHideShowHandler.class, createHideShowHandler());
    putExtension(EditPropertiesHandler.class, createEditPropertiesHandler());
  }

  protected abstract NodeGraphicBridge createGraphicBridge();

  protected abstract Mediator createMediator();

  protected abstract GraphicPropertyUpdater createGraphicPropertyUpdater();

  protected abstract SemanticModelCreator createSemanticModelCreator();

  protected StructureDataCreator createStructureDataCreator() {
    return new FacilityObjectStructureDataCreator();
  }

  protected MemberHideShowHandler createHideShowHandler() {
    return null;
  }

  protected EditPropertiesHandler createEditPropertiesHandler() {
    return new FacilityEditPropertiesHandler();
  }
}
