/*
 * Produces the comma-separated names of an object node's IN_STATE by running itself as a query on
 * the node's facility; getText sets the node and clears the reused buffer, and the facility then
 * calls execute to fill that buffer.
 */
package oracle.uml.v2.activity.edit;

import java.util.List;

import oracle.mof.model.FacilityObject;
import oracle.mof.model.Query;
import oracle.mof.model.QueryFacility;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.ObjectNode;

/**
 * Builds the list of state names of an ObjectNode.
 * <UL>
 *  <LI>the format of the state list is: state [, state...]
 */
public class ObjectStateNameBuilder implements Query<String>
{

    private FacilityObject _fo;
    
    private StringBuilder _sb = new StringBuilder();
    
    private QueryFacility _qf;

    @Override
    public String execute(QueryFacility qf)
    {
        // If execute runs before any getText, there is no node, and it returns an empty string.
        if (_fo == null) return "";                
        _qf = qf;

        buildObjectStateList();
        
        return _sb.toString();
    }
    
    public String getText(FacilityObject fo)
    {
        _fo = fo;
        _sb.setLength(0);
        // fo must not be null, because its facility runs the query.
        return (String) _fo.getFacility().execute(this);
    }
        
    protected void buildObjectStateList()
    {
        List<? extends FacilityObject> states = (List)_qf.get(_fo, ObjectNode.IN_STATE);
        
        // States Open and Closed give "Open, Closed", and no states give "".
        if (states.size() > 0)
        {
            FacilityObject state = states.get(0);  
            // append(Object) writes a null name as "null".
            _sb.append(_qf.get(state, NamedElement.NAME));
            
            for (int i=1; i<states.size(); i++)
            {
                _sb.append(", ");
                state = states.get(i);
                _sb.append(_qf.get(state, NamedElement.NAME));
            }
        }
    }
    
}
