/*
 * Expanded activity shape: a classifier component container inside a titled, rounded frame whose
 * title text is named name. While the frame shows a hint string, the inner manager is redrawn
 * whenever its first element is added or its last is removed. Visual properties go to both the
 * superclass and the frame. When the shape is its own presentation graphic, the frame's title can
 * be reached both by hit testing and by getObject("name").
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.ManagerContentChangedEvent;
import ilog.views.event.ManagerContentChangedListener;

import java.awt.Color;
import java.awt.Font;

import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.ContainerManagerFrame;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.TitledManagerFrame;
import oracle.modeler.uml.graphic.ClassifierComponentShape;
import oracle.modeler.uml.graphic.ClassifierShape;

/**
 * The representation of the Activity shape on the diagram.
 */
public class ActivityShape extends ClassifierComponentShape {
    /**
     * Shared empty arrays passed for the superclass constructor's last two id lists.
     */
    private static final String[] EMPTY_IDS = new String[0];

    public ActivityShape(IlvRect rect, String[] symbolicListIds, String[] symbolicCreateIds) {
        super(rect, null, null, symbolicListIds, symbolicCreateIds, EMPTY_IDS, EMPTY_IDS);
        
        // The frame takes this shape as its parent IlvManager.
        TitledManagerFrame frame = new ActivityFrame(this);
        frame.setShowingTitle(true);
        frame.setTitleAlignment(Anchor.LEFT);
        SingleLineText text = frame.getTitleGraphic();
        text.setName("name");
        setFrame(frame);
        
        // Add a manager listener to add/remove the hint string
        this.addManagerContentChangedListener(new ManagerContentChangedListener() {
            public void contentsChanged(ManagerContentChangedEvent event) {
                // Only matters while a hint string exists. It redraws only when the first object is
                // added or the last one is removed.
                if (((ContainerManagerFrame)getFrame()).getHintString() != null) {
                    IlvManager mgr = event.getManager();
                    // Example: adding to an empty manager leaves a count of 1 and triggers a
                    // redraw, while adding a second object gives 2 and does nothing.
                    int numObjects = mgr.getCardinal(true);
                    int type = event.getType();
                    if (((type == ManagerContentChangedEvent.OBJECT_ADDED) && (numObjects == 1)) ||
                        ((type == ManagerContentChangedEvent.OBJECT_REMOVED) && (numObjects == 0))) {
                        mgr.reDraw();
                    }
                }
            }
        });

        setPresentation(Presentation.EXPANDED);
        
        move(rect.x, rect.y);
    }
    
    public ClassifierShape getCurrentClassifierShape() {
        IlvGraphic graphic = getPresentationGraphic(getPresentation());
        // Returns null whenever the current presentation graphic is not a ClassifierShape.
        return (graphic instanceof ClassifierShape) ? (ClassifierShape)graphic : null;
    }

    //
    // VisualProperty implementation
    //
    public void setShapeFillColor(Color color) {
        // Each setter updates the superclass first and then the title frame, so the frame matches
        // the body's colors and font.
        super.setShapeFillColor(color);
        getTitledManagerFrame().setShapeFillColor(color);
    }

    public void setShapeFont(Font font) {
        super.setShapeFont(font);
        getTitledManagerFrame().setShapeFont(font);
    }

    public void setShapeLineColor(Color color) {
        super.setShapeLineColor(color);
        getTitledManagerFrame().setShapeLineColor(color);
    }

    public void setShapeFontColor(Color color) {
        super.setShapeFontColor(color);
        getTitledManagerFrame().setShapeFontColor(color);
    }

    //
    // end VisualProperty implementation
    //
    
    
    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvTransformer t) {
        // The title is tested only when the superclass finds no sub-shape, the shape is its own
        // presentation graphic and the title is showing; t is used as given for the title box.
        IlvGraphic subShape = super.getSubShape(point, t);
        if (subShape == null) {
            IlvGraphic graphic = getPresentationGraphic();
            if (graphic == this) {
                TitledManagerFrame frame = this.getTitledManagerFrame();
                if (frame.isShowingTitle()) {
                    IlvRect r = frame.getTitleBBox(t);
                    if (r.inside(point.x, point.y)) {
                        subShape = frame.getTitleGraphic();
                    }
                }
            }
        }
        return subShape;
    }

    @Override
    public IlvGraphic getSubShape(IlvPoint point, IlvManagerView view) {
        IlvGraphic subShape = super.getSubShape(point, view);
        if (subShape == null) {
            IlvGraphic graphic = getPresentationGraphic();
            if (graphic == this) {
                TitledManagerFrame frame = this.getTitledManagerFrame();
                if (frame.isShowingTitle()) {
                    // A null transformer gives the title box in the frame's own coordinates. It is
                    // converted from this shape's graphic bag into the view's manager and then
                    // into view coordinates before being compared with the point.
                    IlvRect r = frame.getTitleBBox(null);

                    IlvTransformer t = ManagerUtil.getConversionTransformer(view.getManager(), (IlvManager)getGraphicBag());
                    t.apply(r);
                    view.getTransformer().apply(r);
                    
                    if (r.inside(point.x, point.y)) {
                        subShape = frame.getTitleGraphic();
                    }
                }
            }
        }
        return subShape;
    }
    
    /**
     * Falls back to the frame's title text only for the name name, and only when the shape is its
     * own presentation graphic and the title is showing; any other missing name still returns
     * null.
     */
    public IlvGraphic getObject(String name) {
        IlvGraphic g = super.getObject(name);
        if (g == null) {
            IlvGraphic graphic = getPresentationGraphic();
            if (graphic == this) {
                if ("name".equals(name)) {
                    TitledManagerFrame frame = this.getTitledManagerFrame();
                    if (frame.isShowingTitle()) {
                        g = frame.getTitleGraphic();
                    }                
                }
            }
        }
        return g;
    }

    public TitledManagerFrame getTitledManagerFrame() {
        // The constructor installs an ActivityFrame through setFrame, which is what makes this
        // cast hold.
        return (TitledManagerFrame)getFrame();
    }

    private static class ActivityFrame extends TitledManagerFrame {

        public ActivityFrame(IlvManager parent) {
            super(parent);
        }

        @Override
        protected float getCornerRounding() {
            // Corner rounding for the activity frame, larger than the 30 that ActionShape uses for
            // actions.
            return 48.f;
        }
    }
}
