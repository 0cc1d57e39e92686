/*
 * Builds the diagram graphic for an activity on top of the classifier bridge. The list ids and
 * create ids are passed through, two constructor arguments are null, and the last two id sets are
 * empty. It creates an ActivityShape at fixed starting bounds. After the usual setup, it sets a
 * hint text from the activity resource bundle when the shape's frame is a CompositeManagerFrame.
 */
package oracle.uml.v2.activity.config;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;

import java.util.ResourceBundle;

import oracle.diagram.dif.GraphElement;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.modeler.ref.ElementReference;
import oracle.modeler.shape.config.ShapeConfig;
import oracle.modeler.shape.graphic.CompositeManagerFrame;
import oracle.modeler.uml.config.ClassifierGraphicBridge;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.uml.v2.activity.graphic.ActivityShape;

public class ActivityGraphicBridge extends ClassifierGraphicBridge {
    /**
     * One shared empty array, used for both of the last two id arguments.
     */
    private static final String[] EMPTY_IDS = new String[0];

    public ActivityGraphicBridge(ShapeConfig config, String[] symbolicListIds,
                                 String[] symbolicCreateIds) {
        super(config, null, null, symbolicListIds, symbolicCreateIds, EMPTY_IDS,
              EMPTY_IDS);
    }
    
    @Override
    protected ClassifierComponentShape createClassifierComponentShape() {
        // The shape starts at (100, 100) and is 100 by 100, and it carries the ids given to the
        // constructor.
        return new ActivityShape(new IlvRect(100, 100, 100, 100), m_symbolicListIds,
                                    m_symbolicCreateIds);
    }
    
    @Override
    protected void initGraphic(ModelerGraphicBridge bridge,
                               GraphElement ge,
                               IlvGraphic g,
                               ElementReference ref) {
        super.initGraphic(bridge, ge, g, ref);

        ClassifierComponentShape ccs = (ClassifierComponentShape)g;
        // Only a CompositeManagerFrame gets the hint text. Other frames are left as the superclass
        // set them.
        if (ccs.getFrame() instanceof CompositeManagerFrame) {
            CompositeManagerFrame frame =
                (CompositeManagerFrame)ccs.getFrame();
            // The bundle is looked up with this class's class loader on each call.
            ResourceBundle bundle =
                BundleLoader.getBundle("oracle.uml.v2.activity.res.ModelerResource",
                                       getClass().getClassLoader());
            frame.setHintString(bundle.getString("ActivityShapeHintText.text"));
        }
    }
}
