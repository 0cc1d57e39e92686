/*
 * Symbolic drawing of an activity action: a rounded rectangle outline with a header row of
 * centered texts and a small fork glyph. ActionShape is a MultiplexGraphic whose only
 * presentation, SYMBOLIC, is built by ActionSymbolicShape. That shape lays its children out in a
 * list and names them so that the visual-property setters and other code can find them through
 * getObject. FillerShape and ForkShape report fixed sizes to the list layout, and ForkShape draws
 * its glyph scaled to the current transformer.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.geom.DimensionFloat;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.ExtendedGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.dif.Presentation;
import oracle.modeler.shape.graphic.GraduatedHeaderBox;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;

public class ActionShape extends MultiplexGraphic {

    /** Rounding radius for the action's rounded corners. */
    protected static final float ACTION_ROUNDING = 30.0f;

    public ActionShape(IlvRect rect) {
        // The symbolic graphic is registered before setPresentation selects it, and the move is
        // applied last to place the finished shape at rect's corner.
        super(null);
        setPresentationGraphic(Presentation.SYMBOLIC, new ActionSymbolicShape(rect));

        setPresentation(Presentation.SYMBOLIC);

        move(rect.x, rect.y);
    }

    /**
     * The ActionSymbolicShape is used to create the symbolic shape for the ActionShape.
     */
    protected static class ActionSymbolicShape extends ContainerGraphic implements VisualProperty, IlvShapePath {

        /**
         * Visual properties are cached here for the getters and are also pushed into the named
         * child graphics by the setters.
         */
        private Color _fillColor;
        private Color _lineColor;
        private Color _fontColor;
        private Font _font;
        
        /**
         * Held as a field because it is the body outline: it receives the line color and supplies
         * getShapePath.
         */
        private RoundedRectangleOutline _outline;
        
        public ActionSymbolicShape(IlvRect rect) {
            buildShape(rect);
        }
        
        public Color getShapeFillColor() {
            return _fillColor;
        }
        
        /**
         * The fill color goes to the header box's background, not to the outline; the lookup by
         * header relies on buildShape having named it.
         */
        public void setShapeFillColor(Color color) {
            _fillColor = color;
            GraduatedHeaderBox header = (GraduatedHeaderBox)getObject("header");
            header.setBackground(color);
        }
        
        public Font getShapeFont() {
            return _font;
        }
        
        /**
         * The font goes only to the child named name; the package and description texts keep their
         * own fonts.
         */
        public void setShapeFont(Font font) {
            _font = font;
            SingleLineText text = (SingleLineText)getObject("name");
            text.setFont(font);
        }
        
        public Color getShapeLineColor() {
            return _lineColor;
        }
        
        public void setShapeLineColor(Color color) {
            _lineColor = color;
            _outline.setForeground(color);
        }

        public Color getShapeFontColor() {
            return _fontColor;
        }
        
        /**
         * Like the font, the font color reaches only the name text.
         */
        public void setShapeFontColor(Color color) {
            _fontColor = color;
            SingleLineText text = (SingleLineText)getObject("name");
            text.setFontColor(color);
        }

        /**
         * The path exported through IlvShapePath is the rounded outline's path alone, so header
         * contents never change it.
         */
        public PathIterator getShapePath(IlvTransformer t) {
            return _outline.getShapePath(t);
        }
        
        /**
         * Runs once from the constructor. It adds the outline first and the header second, and
         * gives each child the name the setters and other lookups search for.
         */
        protected void buildShape(IlvRect rect) {            
            setLayout(new ListLayout(1.0f, 2f, 2f, 0));
            setTopLevel(true);
            // Neither the container nor its outline can be sub-selected.
            SubSelectionManager.setSelectable(this, false);
                
            _outline = new RoundedRectangleOutline(rect);
            _outline.setRadius(ACTION_ROUNDING);
            _outline.setFillOn(true);
            _outline.setThickness(1.0f);
            
            addContent(_outline);
            
            SubSelectionManager.setSelectable(_outline, false);
            
            // Header children in order: filler, package text, name text, description text, fork
            // glyph, filler. The two fillers and the fork share the same 0.5 constraint value,
            // while the texts use Fill.NONE and keep their natural size.
            GraduatedHeaderBox header = new GraduatedHeaderBox();
            header.setName("header");
            
            // Icon
            header.setIcon(null);

            // Filler
            header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));
            
            // Static text
            SingleLineText partitionShape = SingleLineText.createEditableSingleLineText("", false);
            header.addContent(partitionShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
            partitionShape.setName("package");
            partitionShape.setProperty("ThumbnailHidden", Boolean.TRUE);
            
            // Name
            SingleLineText nameShape = SingleLineText.createEditableSingleLineText("", false);
            header.addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
            nameShape.setName("name");      // name must match for good MMI thumnails
            nameShape.setProperty("ThumbnailHidden", Boolean.TRUE);
            
            // Description text shape
            SingleLineText operationShape = SingleLineText.createEditableSingleLineText("", false);
            header.addContent(operationShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
            operationShape.setName(ActivityShapeConstants.OPERATION_SHAPE);
            operationShape.setProperty("ThumbnailHidden", Boolean.TRUE);
            
            // Fork graphic
            ForkShape forkShape = new ForkShape();
            forkShape.setName(ActivityShapeConstants.FORK_SHAPE);
            header.addContent(forkShape, ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));
            
            // Filler
            header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));
            
            // The header is added with Fill.BOTH so it stretches with the container, and its
            // surrounding fillers then center the texts and fork between them.
            addContent(header, ListConstraint.create(Anchor.CENTER, Fill.BOTH));
        }
    }
        
    /**
     * A FillerShape is used to force alignment and stretching of the header elements.
     */
    protected static class FillerShape extends IlvRectangle implements ExtendedGraphic {
        
        public FillerShape() {
            super(new IlvRect(0f, 0f, 1f, 1f), false, false);
            SubSelectionManager.setSelectable(this, false);
        }
        
        /**
         * Returns a fresh 1x1 size and leaves the argument untouched, unlike ForkShape, which
         * writes into it.
         */
        public DimensionFloat getMinimumSize(DimensionFloat minimum) {
            // fixed size
            return new DimensionFloat(1f,1f);
        }

        public DimensionFloat getPreferedSize(DimensionFloat prefered) {
            // fixed size
            return new DimensionFloat(1f,1f);
        }

        /**
         * Empty because the filler has no children to place.
         */
        public void doLayout() {
        }
    }
    
    /**
     * The ForkShape is used to draw the fork graphic within the symbolic graphic.
     */
    protected static class ForkShape extends IlvRectangle implements ExtendedGraphic {
        
        /**
         * Shared by both size queries; it matches the 18x18 constructor box and the 18-unit square
         * that the path coordinates use.
         */
        private static final DimensionFloat _minAndPref = new DimensionFloat(18.0f,18.0f);

        /**
         * Fork glyph in an 18-unit square: a vertical stem at x 9 from y 1 to 17, a crossbar at y
         * 9 from x 1 to 17, and a leg running down from each end of the bar to y 17. It is built
         * once in the static block and only read afterwards.
         */
        private static final GeneralPath _forkPath = new GeneralPath();
        
        static {
            _forkPath.moveTo(9f,1f);
            _forkPath.lineTo(9f, 17f);
            _forkPath.moveTo(1f,9f);
            _forkPath.lineTo(17f, 9f);
            _forkPath.moveTo(1f,9f);
            _forkPath.lineTo(1f, 17f);
            _forkPath.moveTo(17f,9);
            _forkPath.lineTo(17f, 17f);            
        }
                
        public ForkShape() {
            super(new IlvRect(0f, 0f, 18f, 18f), false, false);
            SubSelectionManager.setSelectable(this, false);
        }
        
        /**
         * Copies 18x18 into the argument but returns the shared static instance, so callers must
         * not change the returned object or every ForkShape would report the new size.
         */
        public DimensionFloat getMinimumSize(DimensionFloat minimum) {
            // fixed size
            minimum.setSize(_minAndPref);
            return _minAndPref;
        }

        public DimensionFloat getPreferedSize(DimensionFloat prefered) {
            // fixed size
            prefered.setSize(_minAndPref);
            return _minAndPref;
        }

        public void doLayout() {
        }
        
        @Override
        public void draw(Graphics dst, IlvTransformer t) {
            // super.draw runs first, and the fork is then painted over it with whatever paint and
            // stroke the Graphics currently holds.
            super.draw(dst, t);
            // draw the Fork in the right 3/4 of the box
            IlvRect rect = this.boundingBox(t);
            // Example: a box at x 100 that is 18 wide gives xDraw 100 + 13.5 = 113.5, the left
            // edge of the fork path.
            float xDraw = rect.x + (rect.width * 3f/4f);
            
            // Create scale transform
            IlvRect r = new IlvRect(0f,0f,18f,18f);
            // Applying t to a fixed 18x18 rectangle measures the current zoom. At a 2x transformer
            // r becomes 36 wide, giving a scale factor of 2, so the glyph grows with the diagram.
            t.apply(r);

            AffineTransform forkTrans = new AffineTransform();
            // The translation is set first and the scale is added after it, so the path is scaled
            // about its own origin and then moved to xDraw and the box top.
            forkTrans.setToTranslation(xDraw, rect.y);
            forkTrans.scale(r.width/18f, r.height/18f);
            
            Shape transFork = forkTrans.createTransformedShape(_forkPath);

            // Draw the fork
            Graphics2D g2d = (Graphics2D)dst;
            g2d.draw(transFork);
        }
    }
}
