/*
 * Shows and edits an activity node's partition list as text. getSignature delegates to a shared
 * ActivityPartitionNameBuilder, which gives text such as "A::B, C". updateSignature turns "::"
 * into ".", splits the text into entries at commas, and walks each entry down from the activity's
 * groups through SUBPARTITION, creating any level that is missing. It then moves the leaf
 * partition to the end of IN_PARTITION. Afterwards, every partition the text does not name is
 * dropped from IN_PARTITION, while the partitions themselves stay in the activity's tree.
 */
package oracle.uml.v2.activity.edit;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.modeler.shape.edit.SignatureHelper;
import oracle.mof.model.FacilityObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.Activity;
import oracle.uml.v2.metamodel.ActivityNode;
import oracle.uml.v2.metamodel.ActivityPartition;

public class PartitionListSignatureHelper implements SignatureHelper
{

    /**
     * A single builder, together with its mutable buffer, is shared by every instance of this
     * helper.
     */
    protected static final ActivityPartitionNameBuilder _partBuilder = new ActivityPartitionNameBuilder();
    
    public PartitionListSignatureHelper()
    {
    }

    @Override
    public String getSignature(Object o)
    {
        FacilityObject fo = (FacilityObject) o;
        return _partBuilder.getText(fo);
    }

    public boolean updateSignature(Object o, String signature)
    {
        // special cases for parsing
        String normList = signature.replace("::", ".");
                
        // The text "A::B, C" becomes "A.B, C" and then the entries ["A.B", "C"].
        String[] partsList = normList.split(",\\s*");

        // new unique set from list of partitions
        HashSet<TransactionObject> partsDone = new HashSet<TransactionObject>(partsList.length);

        TransactionObject fo = (TransactionObject) o;
       
        for (int i=0; i<partsList.length; i++) {
            // An empty entry makes updatePartition return null, and HashSet accepts that null.
            partsDone.add(updatePartition(fo, partsList[i])); 
        }
 
        // remove partitions that were not added above
        List<TransactionObject> partitions = (List)fo.get(ActivityNode.IN_PARTITION);
        Iterator<TransactionObject> pIte = partitions.iterator();        
        
        while (pIte.hasNext())
        {
            TransactionObject p = pIte.next();
            
            // Only the node's membership is removed here; the partition objects that were found or
            // created stay where they are in the activity's tree.
            if (!partsDone.contains(p)) 
            {
                pIte.remove();
            }
        }

        return true;
    }
    
    private TransactionObject updatePartition(TransactionObject fo, String partsStr)
    {
        // The walk starts at the node's owning activity, so the node must have an ACTIVITY.
        TransactionObject activity = (TransactionObject)fo.get(ActivityNode.ACTIVITY);
        
        // walk path from root to leaf partition
        StringTokenizer tokenizer = new StringTokenizer(partsStr, ".");
        
        TransactionObject partition = null;
        // Top-level names are matched against every element of the activity's GROUP list, and
        // findPartition reads ActivityPartition.NAME from each one.
        List<TransactionObject> cList = (List)activity.get(Activity.GROUP);
        
        Transaction trans = fo.getFacility();
               
        // For "A.B", A is found or created in GROUP, then B is found or created in A's
        // SUBPARTITION, and B is returned. Every dot splits the entry into a new level, and
        // StringTokenizer skips empty tokens, so "A..B" acts like "A.B".
        while (tokenizer.hasMoreTokens())
        {
            String part = tokenizer.nextToken();
            partition = findPartition(cList, part);
            
            // create partition if not in the list of the parent
            if (partition == null)
            {
                partition = trans.createInstance(ActivityPartition.ELEMENT$);
                partition.set(ActivityPartition.NAME, part);
                // A new partition joins its parent's list; a new top-level partition joins the
                // activity's GROUP.
                cList.add(partition);
            }
            
            cList = (List)partition.get(ActivityPartition.SUBPARTITION);            
        }
            
        // An empty entry (a cleared text) names no partition.
        if (partition == null)
            return null;

        // add final partition to in-partition list
        List<TransactionObject> inPart = (List)fo.get(ActivityNode.IN_PARTITION);
               
        // if contained then remove so that the list follows the order of update
        inPart.remove(partition);

        // Removing and then re-adding moves an entry to the end, so the list follows the text's
        // order. For example, [C, B] with text "A::B, C" ends as [B, C].
        inPart.add(partition);  
              
        return partition;
    }
    
    private TransactionObject findPartition(List<TransactionObject> list, String partName)
    {
        for (TransactionObject to : list)
        {            
            String name = (String)to.get(ActivityPartition.NAME);
            
            // The match is exact and case-sensitive, and the first partition with that name wins.
            if (name.equals(partName))
            {
                return to;
            }
        }
        
        return null;
    }
    
}
