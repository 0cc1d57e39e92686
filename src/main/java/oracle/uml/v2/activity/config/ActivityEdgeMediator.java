/*
 * Keeps an activity edge's link labels in step with the model. The name falls back to a localized
 * no-name text, and the stereotype text is the stereotype signature with its first and last
 * characters removed. On each update the guard text goes into the "sourcename" label and the
 * weight text, wrapped in braces, into "destinationmultiplicity". Semantic-update interest is
 * registered on the guard and weight elements so this link is updated when they change. Texts and
 * formats come from the activity ModelerResource bundle loaded in the constructor.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.mediation.InterestMap;
import oracle.modeler.mediation.MediationEvent;
import oracle.modeler.mediation.MediationManager;
import oracle.modeler.mof.edit.interactor.StereotypeSignatureHelper;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.modeler.ref.ElementReferenceManager;
import oracle.modeler.shape.edit.SignatureHelper;
import oracle.modeler.shape.graphic.LabelledLinkImage;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.uml.config.LLIMediator;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.ActivityEdge;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.modeler.model.util.ValueSpecTextBuilder;

public class ActivityEdgeMediator extends LLIMediator {
    /**
     * Shared static helpers, one instance each for all mediators.
     */
    private static final SignatureHelper _stereoSignature = new StereotypeSignatureHelper();
    private static final ValueSpecTextBuilder _vspecBuilder = new ValueSpecTextBuilder();
    /**
     * Loaded once per mediator. ResourceBundle.getString throws MissingResourceException if a key
     * is absent.
     */
    private String _noNameText;
    private String _guardFormat;
    private String _weightFormat;

    public ActivityEdgeMediator(ModelerConfig config) {
        super(config);
        ResourceBundle res = BundleLoader.getBundle("oracle.uml.v2.activity.res.ModelerResource");
        _noNameText = res.getString("noName.text");
        _guardFormat = res.getString("guardFormat.text");
        _weightFormat = res.getString("weightFormat.text");
    }

    protected String getName(ModelerContext context,
                             Object element) {
        FacilityObject fo = (FacilityObject)element;
        String name = (String)fo.get(NamedElement.NAME);
        return name != null ? name : _noNameText;
    }

    /**
     * Requires a signature of at least two characters, since the first and last are cut off. A
     * six-character signature, for example, yields its middle four.
     */
    protected String getStereotype(ModelerContext context,
                                   Object element) {
        String signature = _stereoSignature.getSignature(element);
        return signature.substring(1, signature.length() - 1);
    }
    
    /**
     * Always throws UnsupportedOperationException.
     */
    @Deprecated
    public void attachModel(ModelerContext context, IlvGraphic parentGraphic,
                            IlvGraphic graphic) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Lets the base class update its labels first, then adds the guard and weight labels.
     */
    protected void updateGraphic(ModelerContext context, MediationEvent event,
                                 IlvGraphic graphic, Object element) throws Exception {
        super.updateGraphic(context, event, graphic, element);
        
        FacilityObject fo = (FacilityObject)element;
        FacilityObject guardFO = (FacilityObject)fo.get(ActivityEdge.GUARD);
        FacilityObject weightFO = (FacilityObject)fo.get(ActivityEdge.WEIGHT);
        
        ElementReferenceFactory erf = 
            context.getExtension(ElementReferenceFactory.class);
                
        LabelledLinkImage link = (LabelledLinkImage)graphic;
        ElementReference linkRef = ElementReferenceManager.getElementReference(link);
        
        // Registered against this graphic and its link reference, so changes to the guard or
        // weight trigger a semantic update of this link.
        InterestMap semUpdateIMap = 
            context.getExtension(MediationManager.class).getInterestMap(MediationManager.SEMANTIC_UPDATE);
        semUpdateIMap.registerInterest(graphic, linkRef, erf.createFromElement(guardFO));
        semUpdateIMap.registerInterest(graphic, linkRef, erf.createFromElement(weightFO));
        
        SingleLineText labelGraphic = link.getLabel("sourcename");
        // The value-spec text fills the placeholder of the guard format from the bundle.
        labelGraphic.setLabel(MessageFormat.format(_guardFormat,
                                                   _vspecBuilder.getText(guardFO)));
        // The braces come from this code, not from the weight format, so the resource should not
        // add them again.
        labelGraphic = link.getLabel("destinationmultiplicity");
        labelGraphic.setLabel("{" + MessageFormat.format(_weightFormat, 
                                                         _vspecBuilder.getText(weightFO)) + "}");
    }
}
