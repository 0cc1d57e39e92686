/*
 * Resolves the two diagram ends of an activity edge. It reads the edge's SOURCE and TARGET, maps
 * each through the ActivityModelUtils flow-ref helpers, and returns element references in source,
 * target order.
 */
package oracle.uml.v2.activity.config;

import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.EndFinder;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.ref.ElementReferenceFactory;
import oracle.mof.model.FacilityObject;
import oracle.uml.v2.metamodel.ActivityEdge;

public class ActivityEdgeEndFinder implements EndFinder {

    /**
     * Returns null, not an empty array, when the reference resolves to nothing or when either end
     * is unset.
     */
    public ElementReference[] findEnds(ModelerContext context, ElementReference ref) {
        FacilityObject fo = (FacilityObject)ref.get(context.getIdeContext());
        if (fo != null) {
            FacilityObject srcFo = (FacilityObject)fo.get(ActivityEdge.SOURCE);
            FacilityObject dstFo = (FacilityObject)fo.get(ActivityEdge.TARGET);
            if (srcFo != null && dstFo != null) {
                ElementReferenceFactory erf =
                    context.getExtension(ElementReferenceFactory.class);

                srcFo = ActivityModelUtils.getFlowRefSource(srcFo);
                dstFo = ActivityModelUtils.getFlowRefTarget(dstFo);
                return new ElementReference[] { erf.createFromElement(srcFo), erf.createFromElement(dstFo) };
            }
        }
        return null;
    }
}
