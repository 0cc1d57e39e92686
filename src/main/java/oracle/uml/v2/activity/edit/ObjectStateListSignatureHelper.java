/*
 * Shows and edits an object node's in-state list as a single line of text. getSignature delegates
 * to a shared ObjectStateNameBuilder. updateSignature splits the edited text on commas. For each
 * name, it reuses a state already in IN_STATE with that exact name or creates a new one in the
 * node's transaction. Finally it removes from IN_STATE every state that the text no longer names.
 */
package oracle.uml.v2.activity.edit;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.ObjectNode;
import oracle.uml.v2.metamodel.State;

public class ObjectStateListSignatureHelper implements SignatureHelper
{

    /**
     * A single builder, together with its mutable buffer, is shared by every instance of this
     * helper.
     */
    protected static final ObjectStateNameBuilder _stateBuilder = new ObjectStateNameBuilder();
    
    public ObjectStateListSignatureHelper()
    {
    }

    @Override
    public String getSignature(Object o)
    {
        FacilityObject fo = (FacilityObject) o;
        return _stateBuilder.getText(fo);
    }

    public boolean updateSignature(Object o, String signature)
    {
        // special cases for parsing
        String normList = signature.replace("::", ".");
                
        // "::" becomes "." first, and the text is then split at commas, dropping the whitespace
        // after each one, so "Open, A::B" yields ["Open", "A.B"]; an empty text yields [""].
        String[] statesList = normList.split(",\\s*");

        // new unique set from list of states
        HashSet<TransactionObject> statesDone = new HashSet<TransactionObject>(statesList.length);

        // o must be a TransactionObject, because new states are created in its transaction.
        TransactionObject objectNodeTO = (TransactionObject) o;
        Transaction trans = objectNodeTO.getFacility();
        
        List<TransactionObject> statesTOList = (List)objectNodeTO.get(ObjectNode.IN_STATE);
      
        for (int i=0; i<statesList.length; i++) 
        { 
            String stateName = statesList[i];
            // An empty entry (a cleared text) names no state.
            if (stateName.isEmpty())
                continue;
            // Lookup is an exact, case-sensitive match on NAME that returns the first hit, and
            // leading spaces are kept, so " Open" does not match "Open".
            TransactionObject stateTO = findState(statesTOList, stateName);
            
            // create state if not already in the list
            if (stateTO == null)
            {
                stateTO = trans.createInstance(State.ELEMENT$);
                stateTO.set(State.NAME, stateName);
                // New states are appended at the end of the list, while states that already exist
                // keep their positions.
                statesTOList.add(stateTO);
            }

            // A name repeated in the text resolves to the same object, so the set holds it only
            // once.
            statesDone.add(stateTO);
        }

        // remove states that were not listed above
        Iterator<TransactionObject> stateIte = statesTOList.iterator();        
        
        while (stateIte.hasNext())
        {
            TransactionObject state = stateIte.next();
            
            if (!statesDone.contains(state)) 
            {
                // Removal goes through the iterator so the live list can be changed during the
                // walk; an empty text removes every state.
                stateIte.remove();
            }
        }

        return true;
    }
    
    private TransactionObject findState(List<TransactionObject> list, String stateName)
    {
        for (TransactionObject to : list)
        {            
            String name = (String)to.get(State.NAME);
            
            if (name.equals(stateName))
            {
                return to;
            }
        }
        
        return null;
    }
    
}
