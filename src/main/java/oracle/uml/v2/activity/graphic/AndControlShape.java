/*
 * A thin solid bar that lies either vertically or horizontally, held as one filled rectangle
 * inside a layout container. The constructor picks the orientation from whichever side of the
 * given rectangle is longer and shrinks the other side to LINE_WIDTH. setOrientation swaps width
 * and height around the bar's centre, and the selection offers only two resize handles, chosen by
 * the current orientation. Undo combines the container's own step with a step that records the
 * orientation field. Only the fill colour is stored, and it paints the whole bar; font and line
 * colours are ignored.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.DerivedShapeOutline;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.manager.ManagerUtil;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.diagram.framework.undo.AbstractUndoableStep;
import oracle.diagram.framework.undo.CompositeUndoableStep;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.interactor.ConstrainedDrawSelection;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.uml.v2.activity.preference.ActivityPreferences.NodeOrientation;

public class AndControlShape extends ContainerGraphic implements VisualProperty, ResolvableGraphic, IlvShapePath {
  /**
   * Thickness of the bar across its short axis, used both for the outline built in the constructor
   * and as the short side of the minimum size.
   */
  public static final float LINE_WIDTH = 3.0f;
  /**
   * Minimum length along the long axis, returned by getMinimumSize.
   */
  public static final float LINE_MIN_HEIGHT = 50.0f;
  private RectangleOutline m_outline;
  /**
   * setResolutionState rejects null, so this field is never null.
   */
  private ResolvableGraphic.State m_state = ResolvableGraphic.State.UNRESOLVED;
  /**
   * Set in the constructor, changed by setOrientation and assigned directly by the undo step; the
   * selection handles read it on every call.
   */
  private NodeOrientation m_orientation;
  private Color m_fillColor;

  public AndControlShape(IlvRect rect) {
    super();
    setLayout(new ListLayout());
    setTopLevel(true);
    m_fillColor = Color.gray;
    // Only a strictly taller rectangle counts as vertical, so a square rectangle gives HORIZONTAL.
    // For example, 10 wide by 80 high gives VERTICAL.
    m_orientation =
        rect.height > rect.width ? NodeOrientation.VERTICAL : NodeOrientation.HORIZONTAL;
    boolean isVertical = NodeOrientation.VERTICAL.equals(m_orientation);
    // The long side of the given rectangle is kept and the short side is forced to LINE_WIDTH:
    // (0,0,10,80) vertical becomes (0,0,3,80).
    IlvRect lineRect =
        new IlvRect(rect.x, rect.y, isVertical ? LINE_WIDTH : rect.width, isVertical ? rect.height
            : LINE_WIDTH);
    m_outline = new RectangleOutline(lineRect);
    m_outline.setFillOn(true);
    m_outline.setGradientFillOn(false);
    // With zero thickness and matching foreground and background, the bar shows as one solid block
    // of m_fillColor; setShapeFillColor keeps both colours in step.
    m_outline.setThickness(0.0f);
    m_outline.setBackground(m_fillColor);
    m_outline.setForeground(m_fillColor);
    addContent(m_outline);
    // The inner outline cannot be selected on its own, so selection lands on the container.
    SubSelectionManager.setSelectable(m_outline, false);
  }

  @Override
  public DimensionFloat getMinimumSize(DimensionFloat minimum) {
    // The argument is ignored and a new object is returned each time.
    return NodeOrientation.VERTICAL.equals(m_orientation) ?
           new DimensionFloat(LINE_WIDTH, LINE_MIN_HEIGHT) :
           new DimensionFloat(LINE_MIN_HEIGHT, LINE_WIDTH);
  }

  public NodeOrientation getOrientation() {
    return m_orientation;
  }

  public void setOrientation(NodeOrientation orientation) {
    // Returning on an unchanged orientation matters, because otherwise the bounding box would be
    // swapped again and the bar would turn across.
    if (orientation == m_orientation) {
      return;
    }
    m_orientation = orientation;
    // Swap bbox height and width
    IlvRect bbox = boundingBox(null);
    // The box is turned about its centre: the new x is x+(w-h)/2 and the new y is y+(h-w)/2. For
    // example, (0,0,3,80) becomes (-38.5,38.5,80,3), and the centre stays at (1.5,40).
    IlvRect newBBox =
      new IlvRect(bbox.x + (bbox.width - bbox.height) / 2.0f,
                  bbox.y + (bbox.height - bbox.width) / 2.0f, bbox.height, bbox.width);

    IlvManager mgr = ManagerUtil.getManager(this);
    // Inside a manager, the resize goes through applyToObject with redraw on; a shape outside any
    // manager is resized directly.
    if (mgr != null) {
      mgr.applyToObject(this, new IlvApplyObject() {
          @Override
          public void apply(IlvGraphic ilvGraphic, Object object) {
            ilvGraphic.moveResize((IlvRect) object);
          }
      }, newBBox, true);
    } else {
      moveResize(newBBox);
    }
  }

  @Override
  public ResolvableGraphic.State getResolutionState() {
    return m_state;
  }

  @Override
  public ResolvableGraphic.State setResolutionState(ResolvableGraphic.State state) {
    // Returns the previous state so the caller can restore it.
    if (state == null) {
      throw new IllegalArgumentException("Missing state");
    }
    ResolvableGraphic.State oldState = m_state;
    m_state = state;
    return oldState;
  }

  /**
   * An outline whose shape is its own bounds rectangle; the copy constructor lets copy() produce
   * an independent outline.
   */
  private static class RectangleOutline extends DerivedShapeOutline {
    public RectangleOutline(IlvRect rect) {
      super(rect);
    }

    public RectangleOutline(RectangleOutline source) {
      super(source);
    }

    public Shape getShape() {
      return _bounds;
    }

    public IlvGraphic copy() {
      return new RectangleOutline(this);
    }

  }

  @Override
  public PathIterator getShapePath(IlvTransformer t) {
    // Links clip against the bar itself rather than the container's bounds.
    return m_outline.getShapePath(t);
  }

    @Override
    public IlvSelection makeSelection() {
        // Only two handles are active and the rest are hidden; the pair depends on m_orientation
        // read at call time, so it follows later orientation changes.
        return new ConstrainedDrawSelection(this) {

                    @Override
                    protected HandleType getHandleType(int handle) {
                        if (NodeOrientation.VERTICAL.equals(m_orientation)) {
                            return (handle == 1 || handle == 6) ? HandleType.ACTIVE : HandleType.INVISIBLE;
                        } else {
                            return (handle == 3 || handle == 4) ? HandleType.ACTIVE : HandleType.INVISIBLE;
                        }
                    }
                };
    }

  @Override
  public UndoableStep createUndoableStep() {
    // The container's step restores geometry and the inner step restores orientation; both are
    // needed because the orientation step changes only the field, not the bounds.
    CompositeUndoableStep step = new CompositeUndoableStep(true);
    step.addUndoableStep(super.createUndoableStep());
    step.addUndoableStep(new AndControlShapeUndoableStep());
    return step;
  }

  @Override
  public Color getShapeFillColor() {
    return m_fillColor;
  }

  @Override
  public void setShapeFillColor(Color color) {
    // Both outline colours follow the fill colour so the bar stays a single colour.
    m_fillColor = color;
    m_outline.setBackground(m_fillColor);
    m_outline.setForeground(m_fillColor);
  }

  /**
   * Font, line colour and font colour are not supported: the getters return null and the setters
   * do nothing.
   */
  @Override
  public Font getShapeFont() {
    return null;
  }

  @Override
  public void setShapeFont(Font font) {
  }

  @Override
  public Color getShapeLineColor() {
    return null;
  }

  @Override
  public void setShapeLineColor(Color color) {
  }

  @Override
  public Color getShapeFontColor() {
    return null;
  }

  @Override
  public void setShapeFontColor(Color color) {
  }

  /**
   * Records orientation before and after an edit. Undo and redo assign the field without calling
   * setOrientation, so they cause no extra resize; the matching bounds come from the container's
   * step in the same composite.
   */
  private class AndControlShapeUndoableStep extends AbstractUndoableStep {
    private NodeOrientation _undoOrientation;
    private NodeOrientation _redoOrientation;

    @Override
    public void undo() throws Exception {
      m_orientation = _undoOrientation;
    }

    @Override
    public void redo() throws Exception {
      m_orientation = _redoOrientation;
    }

    @Override
    public void storeUndoState() {
      _undoOrientation = getOrientation();
    }

    @Override
    public void storeRedoState() {
      _redoOrientation = getOrientation();
    }
  }


}
