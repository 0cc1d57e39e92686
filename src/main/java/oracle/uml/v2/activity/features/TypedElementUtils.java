/*
 * Static helpers for the typed element behind a diagram node. They read its name, its classifier's
 * name and that classifier's overlay icon into an ElementDescriptor, test whether a classifier is
 * set, and set or clear the TypedElement.TYPE slot inside a facility transaction. The attach and
 * unattach paths follow one order: open a transaction, change TYPE, then commit or roll back.
 * After that they notify the undo manager and post a semantic-description mediation event for the
 * element. The private constructor keeps the class from being instantiated.
 */
package oracle.uml.v2.activity.features;

import java.net.URL;
import java.util.HashSet;

import oracle.ide.Ide;
import oracle.ide.feedback.FeedbackManager;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mediation.SimpleMediationEvent;
import oracle.modeler.mof.util.ValidationUtil;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.shape.config.OverlayIconProvider;
import oracle.modeler.undo.ModelerUndoableStepManager;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.mof.model.ValidationException;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.TypedElement;

public class TypedElementUtils {
    
    /**
     * Type and icon stay null when no classifier is set. The icon also stays null when
     * modelerContext is null, when no config matches the classifier reference's type, or when that
     * config has no OverlayIconProvider. The name always comes straight from the typed element.
     */
    public static ElementDescriptor getTypedElementDescriptor(ModelerContext modelerContext, FacilityObject teFO) {
        String name = (String)teFO.get(NamedElement.NAME);
        String type = null;
        URL icon = null;
        FacilityObject classifierFO = (FacilityObject)teFO.get(TypedElement.TYPE);
        if (classifierFO != null) {
            type = (String)classifierFO.get(NamedElement.NAME);
            if (modelerContext != null) {
                ElementReferenceFactory erf = modelerContext.getExtension(ElementReferenceFactory.class);
                ElementReference foRef = erf.createFromElement(classifierFO);
                ConfigManager cm = modelerContext.getExtension(ConfigManager.class);
                // The config is chosen by the type string of a reference built for the classifier,
                // not for the typed element, so the icon reflects the classifier's kind.
                ModelerConfig foConfig = cm.getConfigByType((String)foRef.getType());
                if (foConfig != null) {
                    OverlayIconProvider provider = foConfig.getExtension(OverlayIconProvider.class);
                    if (provider != null) {
                        icon = provider.getOverlayIcon();
                    }
                }
            }
        }
        return new ElementDescriptor(name, type, icon);
    }
        
    /**
     * True exactly when TYPE holds an object; UnattachClassifierController uses this both to
     * enable its action and to decide whether to relabel it.
     */
    public static boolean hasReference(FacilityObject teFO) {
        FacilityObject classifierFO = (FacilityObject)teFO.get(TypedElement.TYPE);
        return classifierFO != null;
    }
    
    @SuppressWarnings("deprecation")
    public static void unattachClassifier(ModelerContext mc, FacilityObject teFO) {
        Transaction trans = teFO.getFacility().startTransaction();
        try {
            // An object that is already a TransactionObject is written directly; any other is
            // first mapped into this transaction so that the set is part of the commit.
            TransactionObject teTO = (teFO instanceof TransactionObject) ? (TransactionObject)teFO : trans.getTransactionObject(teFO);
            teTO.set(TypedElement.TYPE, null);
            trans.commit();
        } catch (ValidationException vex) {
            ValidationUtil.showValidationException(Ide.getMainWindow(), vex);
            trans.rollback();
        } catch (Exception ex) {
            FeedbackManager.reportException(ex);
            trans.rollback();
        }
        // inform the undo manager
        ModelerUndoableStepManager undoManager = mc.getExtension(ModelerUndoableStepManager.class);
        undoManager.nonUndoableStepPerformed();

        // create a mediation event forcing the semantic description update
        ElementReferenceFactory erFactory = mc.getExtension(ElementReferenceFactory.class);
        ElementReference teRef = erFactory.createFromElement(teFO);
        // A one-element set holding only the typed element's reference; the classifier is not
        // listed as changed.
        HashSet<ElementReference> updatedRefs = new HashSet<ElementReference>(1);
        updatedRefs.add(teRef);
        MediationManager mm = mc.getExtension(MediationManager.class);
        mm.postMediationEvents(new SimpleMediationEvent[] {new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE, updatedRefs, null)});
    }

    /**
     * Unlike unattachClassifier, teFO is always mapped through the transaction. classifierFO is
     * mapped too, so TYPE is given the classifier's transaction object rather than the
     * FacilityObject passed in.
     */
    public static void attachClassifier(ModelerContext mc, FacilityObject teFO, FacilityObject classifierFO) {
        Transaction trans = teFO.getFacility().startTransaction();
        try {
            // A failed lookup rolls back like a failed assignment.
            TransactionObject teTO = trans.getTransactionObject(teFO);
            TransactionObject classifierTO = trans.getTransactionObject(classifierFO);
            teTO.set(TypedElement.TYPE, classifierTO);
            trans.commit();
        } catch (ValidationException vex) {
            ValidationUtil.showValidationException(Ide.getMainWindow(), vex);
            trans.rollback();
        } catch (Exception ex) {
            FeedbackManager.reportException(ex);
            trans.rollback();
        }
        // inform the undo manager
        ModelerUndoableStepManager undoManager = mc.getExtension(ModelerUndoableStepManager.class);
        undoManager.nonUndoableStepPerformed();

        // create a mediation event forcing the semantic description update
        ElementReferenceFactory erFactory = mc.getExtension(ElementReferenceFactory.class);
        ElementReference teRef = erFactory.createFromElement(teFO);
        HashSet<ElementReference> updatedRefs = new HashSet<ElementReference>(1);
        updatedRefs.add(teRef);
        MediationManager mm = mc.getExtension(MediationManager.class);
        mm.postMediationEvents(new SimpleMediationEvent[] {new MediationEvent(null, MediationManager.SEMANTIC_DESC_CHANGE, updatedRefs, null)});
    }
    
    private TypedElementUtils() {
    }
}
