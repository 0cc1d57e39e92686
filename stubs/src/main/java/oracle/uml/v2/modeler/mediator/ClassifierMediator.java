// Stand-in of the UML modeler: the mediator of a classifier shape. Besides the texts it fills the
// member lists of each presentation (the first compartment with the attributes, the second with
// the operations), a row a member labelled by the list's in-place editor, sorted by name when the
// shape's preference says so, and follows changes of the members.
package oracle.uml.v2.modeler.mediator;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.dif.Presentation;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.preference.PreferencesProvider;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.edit.InPlaceEditorProvider;
import oracle.modeler.shape.edit.InPlaceEditorProviderMap;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.uml.config.MGMediator;
import oracle.modeler.uml.preference.UMLPreferences;
import oracle.mof.model.FacilityObject;

public abstract class ClassifierMediator extends MGMediator {
  private final String[] compartments;

  public ClassifierMediator(ModelerConfig config, String[] compartments) {
    super(config);
    this.compartments = compartments;
  }

  @Override
  protected void updateGraphic(ModelerContext context, MediationEvent event, IlvGraphic graphic,
      Object element) throws Exception {
    super.updateGraphic(context, event, graphic, element);
    FacilityObject fo = (FacilityObject) element;
    fill(context, graphic, compartments[0], fetchAttributes(fo), UMLPreferences.SORT_ATTRIBUTES_ALPHA);
    fill(context, graphic, compartments[1], fetchOperations(fo), UMLPreferences.SORT_OPERATIONS_ALPHA);
  }

  private void fill(ModelerContext context, IlvGraphic graphic, String listId,
      List<? extends FacilityObject> members, PreferenceDefinition sorting) {
    InPlaceEditorProvider label = ((InPlaceEditorProviderMap) getConfig()
        .getExtension(InPlaceEditorProvider.class)).getProvider(listId);
    PreferenceStore store = getConfig().getExtension(PreferencesProvider.class).getPreferenceStore(graphic);
    ElementReference owner = ElementReferenceManager.getElementReference(graphic);
    for (Presentation p : Presentation.values()) {
      IlvGraphic shown = ((MultiplexGraphic) graphic).getPresentationGraphic(p);
      if (!(shown instanceof IlvGraphicBag bag) || !(bag.getObject(listId) instanceof ListShape list)) {
        continue;
      }
      List<SingleLineText> rows = new ArrayList<>();
      for (FacilityObject m : members) {
        SingleLineText row = SingleLineText.createEditableSingleLineText(label.getText(m), false);
        ElementReference ref = new ElementReference(m);
        ElementReferenceManager.setElementReference(row, ref);
        context.getExtension(MediationManager.class).getInterestMap(MediationManager.SEMANTIC_UPDATE)
            .registerInterest(graphic, owner, ref);
        rows.add(row);
      }
      if (Boolean.TRUE.equals(store.getPreferenceValue(sorting))) {
        rows.sort(Comparator.comparing(SingleLineText::getLabel));
      }
      list.setMembers(rows);
    }
  }

  protected abstract List<? extends FacilityObject> fetchAttributes(FacilityObject o);

  protected abstract List<? extends FacilityObject> fetchOperations(FacilityObject o);

  protected abstract List<? extends FacilityObject> fetchNestedClassifiers(FacilityObject o);

  protected abstract boolean isAbstract(FacilityObject o);
}
