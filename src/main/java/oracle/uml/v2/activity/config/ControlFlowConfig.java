/*
 * Configures control flows between activity nodes and narrows which ends a user may connect.
 * acceptDestination and acceptOrigin both require the inherited check to pass, then resolve the
 * end graphic's element reference in the IDE context. An object node is accepted only when its
 * isControlType flag is true, while any other model element is accepted. initConfig adds the
 * control-flow preferences provider.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import oracle.ide.Context;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.preference.DefaultPreferencesProvider;
import oracle.modeler.preference.PreferenceType;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.activity.preference.ActivityPreferences;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.ControlFlow;
import oracle.uml.v2.metamodel.ObjectNode;

public class ControlFlowConfig extends AbstractActivityEdgeConfig {

  public ControlFlowConfig() {
    // Source and target are both typed as generic activity nodes; the object-node restriction is
    // applied in the accept methods instead.
    super(ControlFlow.ELEMENT$, ActivityNode.ELEMENT$,
          ActivityNode.ELEMENT$, ActivityNameSeeds.CONTROLFLOW.getSeed());
  }

  @Override
  public boolean acceptDestination(IlvPoint point, IlvGraphic source,
                                   IlvGraphic destination) {
    // Starts rejected, so a graphic with no reference, or one resolving to something other than a
    // model element, cannot be a target. Example: a target object node with isControlType false is
    // refused, while a target action is accepted.
    boolean accept = false;
    if (super.acceptDestination(point, source, destination)) {
      ElementReference er = ElementReferenceManager.getElementReference(destination);
      if (er != null) {
        // The modeler context is looked up from the destination graphic itself, to get the IDE
        // context for resolving the reference.
        ModelerContext modelerContext = ModelerContext.getContext(destination);
        Context ideContext = modelerContext.getIdeContext();

        Object obj = er.get(ideContext);
        if (obj instanceof FacilityObject) {
          FacilityObject fo = (FacilityObject)obj;
          // The isControlType of the target object node must be true.
          if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(ObjectNode.ELEMENT$)) {
            accept = (Boolean)fo.get(ObjectNode.IS_CONTROL_TYPE);
          }
          else {
            accept = true;
          }
        }
      }
    }
    return accept;
  }

  @Override
  public boolean acceptOrigin(IlvPoint point, IlvGraphic source) {
    // Mirrors acceptDestination for the source end, using the source graphic's own modeler
    // context.
    boolean accept = false;
    if (super.acceptOrigin(point, source)) {
      ElementReference er = ElementReferenceManager.getElementReference(source);
      if (er != null) {
        ModelerContext modelerContext = ModelerContext.getContext(source);
        Context ideContext = modelerContext.getIdeContext();

        Object obj = er.get(ideContext);
        if (obj instanceof FacilityObject) {
          FacilityObject fo = (FacilityObject)obj;
          // The isControlType of the source object element must be true.
          if (((DynamicClass)fo.get(MOFObject.META_CLASS)).isTypeOf(ObjectNode.ELEMENT$)) {
            accept = (Boolean)fo.get(ObjectNode.IS_CONTROL_TYPE);
          }
          else {
            accept = true;
          }
        }
      }
    }
    return accept;
  }

  @Override
  protected void initConfig() {
    super.initConfig();

    // Define preferences provider
    putExtension(PreferencesProvider.class,
      new DefaultPreferencesProvider(ActivityPreferences.UML_CONTROLFLOW_SETTINGS_KEY,
        ActivityPreferences.UML_CONTROLFLOW_PREFERENCES, new PreferenceType[]{}));
  }
}
