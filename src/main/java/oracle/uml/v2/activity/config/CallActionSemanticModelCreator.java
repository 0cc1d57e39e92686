/*
 * Builds the model element for a new call action and ties it to an element the user picks. After
 * the base creator makes the action, a single-selection browse dialog opens for the call element
 * type that each subclass names. When exactly one element comes back, it is stored on the action.
 * Each of its parameters becomes an input pin, an output pin or both, depending on its direction,
 * and the action is renamed after the element. Subclasses supply four hooks: the element type, the
 * dialog hint id, the property that links the action to the element, and the element's parameter
 * property.
 */
package oracle.uml.v2.activity.config;

import java.util.List;

import oracle.bm.javatools.util.HashTransferable;
import oracle.ide.Context;
import oracle.ide.util.Flavors;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.shape.config.CreateContext;
import oracle.mof.cmof.CMOFClass;
import oracle.mof.cmof.ClassConstant;
import oracle.mof.cmof.PartialInheritanceGraph;
import oracle.mof.cmof.PropertyConstant;
import oracle.mof.ide.browse.SelectDialog;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.ListSet;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.CallAction;
import oracle.uml.v2.metamodel.InputPin;
import oracle.uml.v2.metamodel.LiteralString;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.OutputPin;
import oracle.uml.v2.metamodel.Parameter;
import oracle.uml.v2.metamodel.TypedElement;
import oracle.uml.v2.modeler.graphic.util.NamespaceUtil;
import oracle.uml.v2.modeler.model.util.DeepCopyProcess;
import oracle.uml.v2.naming.UniqueNameCreator;

public abstract class CallActionSemanticModelCreator extends ActivityNodeSemanticCreator {

	public CallActionSemanticModelCreator(ModelerConfig config, ClassConstant type, String nameSeed) {
		super(config, type, nameSeed);
	}

	/**
	 * Metaclass of the element that may be called; it is resolved through the transaction's
	 * manager to seed the browse dialog.
	 */
	protected abstract ClassConstant getCallElementType(); 
	
	/**
	 * Resource key for the dialog's hint text, looked up in the activity ModelerResource bundle
	 * named below.
	 */
	protected abstract String getBrowseDialogHintTextId(); 

	protected abstract PropertyConstant getCallElementProperty(); 

	protected abstract PropertyConstant getParameterPropertyOfCallElement(); 

	/**
	 * Runs the base creation first, so the returned object always exists. If the dialog is
	 * cancelled or returns anything but one element, the object comes back without a call element,
	 * pins or derived name.
	 */
	@Override
	protected TransactionObject createTransactionObject(CreateContext createContext, Transaction transaction)
			throws Exception {
		TransactionObject to = super.createTransactionObject(createContext, transaction);

		// Browse to select the called element
		CMOFClass callElementClass = (CMOFClass)transaction.getManager().getElement(getCallElementType());
		// The graph is built with the call element class as its only class and is handed to the
		// dialog.
		PartialInheritanceGraph pigraph = new PartialInheritanceGraph(new CMOFClass []{callElementClass}, null, null, null);
		Context ideContext = createContext.getIdeContext();
		HashTransferable t = new HashTransferable();
		// The IDE context travels to the dialog in a transferable under the context flavor.
		t.addData(Flavors.CONTEXT_FLAVOR, ideContext);
		FacilityObject [] fos = SelectDialog.invoke(
			ideContext.getView().getGUI(), 
			t, 
			pigraph, 
			getBrowseDialogHintTextId(),
			"oracle.uml.v2.activity.res.ModelerResource", 
			false); // single selection
		if (fos != null && fos.length == 1) {
			// Called element selected
			FacilityObject callElementFO = fos[0];
			// The selected element is wrapped as a transaction object so the link is made inside
			// this transaction.
			to.set(getCallElementProperty(), transaction.getTransactionObject(callElementFO));
			ListSet<? extends FacilityObject> parameters = (ListSet<? extends FacilityObject>)callElementFO.get(getParameterPropertyOfCallElement());
			if (!parameters.isEmpty()) {
				// Parameters exist, create input/output pins.
				DeepCopyProcess copier = new DeepCopyProcess();
				// The argument and result lists are taken from the action itself and extended in
				// place, so new pins append after any pins the base creator added.
				List<TransactionObject> inputPins = (List<TransactionObject>)to.get(CallAction.ARGUMENT);
				List<TransactionObject> outputPins = (List<TransactionObject>)to.get(CallAction.RESULT);
				for (FacilityObject paramFO : parameters) {
					String dir = (String)paramFO.get(Parameter.DIRECTION);
					// An "inout" parameter passes both this test and the next one, so it yields
					// two pins, one input and one output; "return" and "out" yield only an output
					// pin.
					if ("in".equals(dir) || "inout".equals(dir)) {
						TransactionObject pinTO = createPinFromParameter(transaction, copier, InputPin.ELEMENT$, paramFO);
						inputPins.add(pinTO);
					}
					if ("return".equals(dir) || "out".equals(dir) || "inout".equals(dir)) {
						TransactionObject pinTO = createPinFromParameter(transaction, copier, OutputPin.ELEMENT$, paramFO);
						outputPins.add(pinTO);
					}
				}
			}
			// The name is built from the called element, so "foo" gives "foo_call". The creator
			// makes it unique among the Activity.NODE entries of the resolved namespace. An unnamed
			// element leaves the seed name.
			if (callElementFO.get(NamedElement.NAME) != null) {
				// The namespace may be created here as a side effect, and this only happens when
				// the called element has a name.
				FacilityObject parent = NamespaceUtil.findOrCreateNamespace(createContext, transaction);
				UniqueNameCreator localCreator = new UniqueNameCreator(Activity.NODE, 
					(String)callElementFO.get(NamedElement.NAME) + "_call");
				String newName = localCreator.create(parent);
				to.set(NamedElement.NAME, newName);
			}
		}

		return to;
	}

	/**
	 * Makes one pin of the given metaclass that copies the parameter's name, type and upper bound.
	 */
	private TransactionObject createPinFromParameter(Transaction transaction, DeepCopyProcess copier, 
			ClassConstant pinType, FacilityObject paramFO) {
		TransactionObject pinTO = transaction.createInstance(pinType);
		// Name and type
		pinTO.set(NamedElement.NAME, paramFO.get(NamedElement.NAME));
		// The type is read from the parameter's transaction object, not from the facility object,
		// so the pin refers to a value inside the transaction.
		pinTO.set(TypedElement.TYPE, transaction.getTransactionObject(paramFO).get(TypedElement.TYPE));
		// Upper bound
		FacilityObject upper = (FacilityObject)paramFO.get(Parameter.UPPER_VALUE);
		if (upper != null) {
			// The parameter's upper-value specification is deep-copied, and the first copied
			// object becomes the pin's upper value.
			List<TransactionObject> copied = copier.copy(
				(FacilityObject)paramFO.get(Parameter.UPPER_VALUE), transaction);
			pinTO.set(OutputPin.UPPER_VALUE, copied.get(0));
		} else {
			// With no upper value on the parameter, the pin gets a literal string "*" as its upper
			// bound, the UML notation for unlimited.
			TransactionObject upperBoundTO = transaction.createInstance(LiteralString.ELEMENT$);
			upperBoundTO.set(LiteralString.VALUE, "*");
			pinTO.set(OutputPin.UPPER_BOUND, upperBoundTO);
		}

		return pinTO;
	}
}
