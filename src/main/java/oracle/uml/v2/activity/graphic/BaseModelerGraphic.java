/*
 * An abstract leaf graphic whose only geometry is one stored rectangle. boundingBox returns a
 * transformed copy of it, applyTransform changes it in place, and getShapePath gives the ellipse
 * inscribed in it. The constructor attaches a clipping link connector, so links meet that ellipse.
 * Minimum and preferred sizes are written into the caller's object, with zero when no size is
 * held. Undo records a move or resize through the graphic's manager.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvClippingLinkConnector;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Graphics;
import java.awt.geom.Ellipse2D;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.undo.MoveResizeUndoableStep;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.transformer.TransformerUtil;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.Undoable;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;

public abstract class BaseModelerGraphic extends IlvGraphic implements ExtendedGraphic, IlvShapePath,Undoable {
    /**
     * Stored as passed; subclass copy constructors hand in a new IlvRect so copies do not share
     * it.
     */
    private IlvRect _rect;
    private DimensionFloat _minimumSize;
    private DimensionFloat _preferedSize;
    
    public BaseModelerGraphic(IlvRect rect) {
        super();
        _rect=rect;
        // The connector is created for this graphic so links to it clip against getShapePath
        // rather than the bounding box.
        new IlvClippingLinkConnector(this);
    }

    public void draw(Graphics graphics, IlvTransformer ilvTransformer) {
      
    }

    public IlvRect boundingBox(IlvTransformer ilvTransformer) {
        // A copy is returned so callers cannot change _rect; a null transformer gives the
        // untransformed box.
        IlvRect bRect=new IlvRect(_rect);
        if (ilvTransformer != null) {
            ilvTransformer.apply(bRect);
        }
        return bRect;
    }

    public void applyTransform(IlvTransformer ilvTransformer) {
        ilvTransformer.apply(_rect);
    }

    public DimensionFloat getMinimumSize(DimensionFloat minimum) {
        // The assert runs only with assertions on; otherwise a null argument fails at setSize.
        assert (minimum != null) : "Passed on parameter minimize must not be null";
        // A null stored size is reported as 0 by 0.
        if (_minimumSize != null) {
            minimum.setSize(_minimumSize);
        }else{
            minimum.setSize(0.0f, 0.0f);
        }
        return minimum;
    }

    public DimensionFloat getPreferedSize(DimensionFloat prefered) {
        assert (prefered != null) : "Passed on parameter prefered must not be null";
        if (_preferedSize != null) {
            prefered.setSize(_preferedSize);
        }else{
            prefered.setSize(0.0f, 0.0f);
        }
        return prefered;
    }

    public void doLayout() {
        
    }
    /**
     * The graphic must be in a manager when this is called, because the manager is dereferenced
     * for its parent.
     */
    public UndoableStep createUndoableStep() {
        CompositeUndoableStep step=new CompositeUndoableStep(true);
        step.addUndoableStep(new MoveResizeUndoableStep(this,ManagerUtil.getManager(this).getParent(),ManagerUtil.getManager(this)));
        return step;
    }


    public PathIterator getShapePath(IlvTransformer ilvTransformer) {
        // The link path is the ellipse inscribed in _rect, converted through the transformer's
        // affine form.
        Ellipse2D.Float ellipse=new Ellipse2D.Float(_rect.x,_rect.y,_rect.width,_rect.height);
        return ellipse.getPathIterator(TransformerUtil.getAffineTransform(ilvTransformer));
    }

    @Override
    public IlvSelection makeSelection() {
        return new MinimumSizeDrawSelection(this);
    }
}
