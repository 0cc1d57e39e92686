/*
 * Produces the partition text of an activity node by running itself as a query on the node's
 * facility. getText stores the node and clears the buffer, and the facility then calls execute.
 * execute reads IN_PARTITION and writes each partition as a path, recursing up SUPER_PARTITION so
 * ancestors come first. Each call's state lives in instance fields, so one instance serves one
 * call at a time.
 */
package oracle.uml.v2.activity.edit;

import java.util.List;

import oracle.mof.model.FacilityObject;
import oracle.mof.model.Query;
import oracle.mof.model.QueryFacility;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.ActivityPartition;
import oracle.uml.v2.metamodel.NamedElement;

/**
 * Builds an activity partition string for an ActivityNode.
 * <UL>
 *  <LI>the format of the partition list is: partition '::' subpartition [, partition...]
 */
public class ActivityPartitionNameBuilder implements Query<String>
{

    /**
     * The node whose partitions are listed; it is set only by getText.
     */
    private FacilityObject _fo;
    
    /**
     * The same buffer is reused across calls; getText empties it before each query, and execute
     * returns its contents.
     */
    private StringBuilder _sb = new StringBuilder();
    
    private QueryFacility _qf;

    @Override
    public String execute(QueryFacility qf)
    {
        // If execute runs before any getText, there is no node, and it returns an empty string.
        if (_fo == null) return "";                
        _qf = qf;

        buildPartitionList();
        
        return _sb.toString();
    }
    
    public String getText(FacilityObject fo)
    {
        _fo = fo;
        _sb.setLength(0);
        // fo must not be null, because its facility is used to run the query.
        return (String) _fo.getFacility().execute(this);
    }
    
    protected void buildPartitionList()
    {
        List<? extends FacilityObject> partitions = (List)_qf.get(_fo, ActivityNode.IN_PARTITION);
        
        // A separator goes before every entry after the first, so partitions A and B give "A, B",
        // and an empty list gives "".
        if (partitions.size() > 0)
        {
            buildPartitionPath(partitions.get(0));
            
            for (int i=1; i<partitions.size(); i++)
            {
                _sb.append(", ");                
                buildPartitionPath(partitions.get(i));
            }
        }
    }
    
    protected void buildPartitionPath(FacilityObject partition)
    {
        FacilityObject superPart = (FacilityObject)_qf.get(partition, ActivityPartition.SUPER_PARTITION);
        
        if (superPart != null)
        {
            // Ancestors are written first, so C inside B inside A gives "A::B::C".
            buildPartitionPath(superPart);
            _sb.append("::");            
        }

        // append(Object) writes a null name as "null".
        _sb.append(_qf.get(partition, NamedElement.NAME));
    }
    
}
