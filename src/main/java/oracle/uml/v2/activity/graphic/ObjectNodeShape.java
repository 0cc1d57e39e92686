/*
 * Builds the diagram graphic for an object node: a multiplex graphic whose one registered
 * presentation is a symbolic shape. The symbolic shape is a rounded outline containing a header
 * box, and the header box stacks five text lines between two fillers. The symbolic shape also
 * exposes fill, line and font settings, a shape path taken from the outline, and a resolution
 * state. Its setters find header children by the names given in the constructor, so those names
 * and the lookups must stay in step.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvSelection;
import ilog.views.IlvTransformer;
import ilog.views.graphic.IlvRectangle;
import ilog.views.linkconnector.IlvClippingLinkConnector;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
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
import oracle.modeler.shape.graphic.ResolvableGraphic;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.graphic.interactor.MinimumSizeDrawSelection;
import oracle.modeler.shape.preference.VisualProperty;

public class ObjectNodeShape extends MultiplexGraphic {
    /**
     * Name of the text shape holding the object type string in the header box.
     */
    public static final String OBJECT_TYPE = "ObjectType";
    /**
     * Name of the editable text shape holding the object state string in the header box.
     */
    public static final String OBJECT_STATE = "ObjectState";

    /**
     * The symbolic graphic is registered under Presentation.SYMBOLIC before that presentation is
     * made current, and the whole graphic is then moved to the rectangle's top-left corner.
     */
    public ObjectNodeShape(IlvRect rect) {
        super(null);
        setPresentationGraphic(Presentation.SYMBOLIC,
                               new ObjectNodeSymbolicShape(rect));
        setPresentation(Presentation.SYMBOLIC);
        move(rect.x, rect.y);
    }

    /**
     * Symbolic shape for an object node
     */
    private class ObjectNodeSymbolicShape extends ContainerGraphic implements VisualProperty,
                                                                            ResolvableGraphic,
                                                                            IlvShapePath {

        //Brush fillColor
        private Color _fillColor;

        //Pen lineColor
        private Color _lineColor;

        //Font fontColor
        private Color _fontColor;

        //Font font
        private Font _font;

        /**
         * Drawn around the header, it receives the line color and supplies the path that
         * getShapePath returns, so link clipping follows this outline rather than the header.
         */
        private RoundedRectangleOutline _outline;

        /**
         * Starts as UNRESOLVED and changes only through setResolutionState, which never stores
         * null.
         */
        private ResolvableGraphic.State m_state = ResolvableGraphic.State.UNRESOLVED;

        /**
         * The outline is added before the header, so the outline is the first content of the list
         * layout and the header comes after it.
         */
        public ObjectNodeSymbolicShape(IlvRect rect) {
            super();

            setLayout(new ListLayout(1.0f, 2.0f, 2.0f, 0.0f));

            // Make this the top-level graphic
            setTopLevel(true);

            // The container, the outline and each filler are marked not sub-selectable, but the
            // text lines are left as they are.
            SubSelectionManager.setSelectable(this, false);

            //Outline
            _outline = new RoundedRectangleOutline(rect);
            // The outline is filled and drawn one unit thick, while the header's background is
            // what setShapeFillColor changes.
            _outline.setFillOn(true);
            _outline.setThickness(1);
            addContent(_outline);
            SubSelectionManager.setSelectable(_outline, false);

            //the top level header box.
            GraduatedHeaderBox header = new GraduatedHeaderBox();
            // setShapeFillColor looks the header up by this exact name and casts the result, so
            // renaming it breaks that lookup.
            header.setName("header");
            header.setIcon(null);

            //top filler.
            header.addContent(new FillerShape(),
                              ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));

            //SingleLineText for stereotype
            SingleLineText stereotypeShape =
                SingleLineText.createUneditableSingleLineText("");

            // Each text line starts empty and is centered without stretching (Fill.NONE); the
            // fillers before and after the text lines both use Fill.BOTH with the same 0.5f value.
            header.addContent(stereotypeShape,
                              ListConstraint.create(Anchor.CENTER, Fill.NONE));
            stereotypeShape.setName("stereotype");
            // Every one of the five text lines gets ThumbnailHidden set to TRUE.
            stereotypeShape.setProperty("ThumbnailHidden",
                                        Boolean.TRUE);

            //SingleLineText for partition
            SingleLineText partitionShape =
                SingleLineText.createEditableSingleLineText("", false);

            header.addContent(partitionShape,
                              ListConstraint.create(Anchor.CENTER, Fill.NONE));
            // The partition line is named "package", so any lookup of the partition text must use
            // that name.
            partitionShape.setName("package");
            partitionShape.setProperty("ThumbnailHidden",
                                       Boolean.TRUE);

            //SingleLineText for name

            SingleLineText nameShape =
                SingleLineText.createEditableSingleLineText("", false);

            header.addContent(nameShape,
                              ListConstraint.create(Anchor.CENTER, Fill.NONE));
            // Only this line is found by setShapeFont and setShapeFontColor; the other four lines
            // keep their own font and color.
            nameShape.setName("name");
            nameShape.setProperty("ThumbnailHidden", Boolean.TRUE);


            // The object type line is created uneditable, whereas the object state line below is
            // created editable.
            SingleLineText objectTypeShape =
                SingleLineText.createUneditableSingleLineText("");

            header.addContent(objectTypeShape,
                              ListConstraint.create(Anchor.CENTER, Fill.NONE));
            objectTypeShape.setName(OBJECT_TYPE);
            objectTypeShape.setProperty("ThumbnailHidden",
                                        Boolean.TRUE);

            SingleLineText objectStateShape =
                SingleLineText.createEditableSingleLineText("", false);

            header.addContent(objectStateShape,
                              ListConstraint.create(Anchor.CENTER, Fill.NONE));
            objectStateShape.setName(OBJECT_STATE);
            objectStateShape.setProperty("ThumbnailHidden",
                                        Boolean.TRUE);

            //bottom filler.
            header.addContent(new FillerShape(),
                              ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));

            //the header box is centered and fills the selection box.
            addContent(header,
                       ListConstraint.create(Anchor.CENTER, Fill.BOTH));

            // The connector is built against this graphic and not kept in a field; because this
            // class implements IlvShapePath, the clipping connector can use getShapePath, which is
            // the outline.
            new IlvClippingLinkConnector(this);
        }

        /**
         * Returns an empty label box.
         */
        public IlvRect getLabelBBox(IlvTransformer t) {
            // Always a zero-size box at the origin, whatever the transformer.
            return new IlvRect(0.0f, 0.0f, 0.0f, 0.0f);
        }

        @Override
        public IlvSelection makeSelection() {
            // Selection is a MinimumSizeDrawSelection built on this container.
            return new MinimumSizeDrawSelection(this);
        }


        /**
         * Get the fill color
         */
        public Color getShapeFillColor() {
            return this._fillColor;
        }

        /**
         * Set the fill color of the header box
         */
        public void setShapeFillColor(Color color) {
            // The color is stored, then applied as the header's background; the outline's own fill
            // is not touched here.
            this._fillColor = color;

            GraduatedHeaderBox header =
                (GraduatedHeaderBox)getObject("header");
            header.setBackground(color);
        }

        /**
         * Get the font of the text
         */
        public Font getShapeFont() {
            return this._font;
        }

        /**
         * Set the font of the text
         */
        public void setShapeFont(Font font) {
            // The stored font is applied only to the "name" line.
            this._font = font;

            SingleLineText text = (SingleLineText)getObject("name");
            text.setFont(font);
        }

        /**
         * Get the color of the outline
         */
        public Color getShapeLineColor() {
            return this._lineColor;
        }

        /**
         * Set the color of the outline
         */
        public void setShapeLineColor(Color color) {
            // The line color goes only to the outline's foreground.
            this._lineColor = color;
            _outline.setForeground(color);
        }

        /**
         * Get the color of the text
         */
        public Color getShapeFontColor() {
            return this._fontColor;
        }

        /**
         * Set the color of the text
         */
        public void setShapeFontColor(Color color) {
            // The color is stored, then applied only to the "name" line.
            _fontColor = color;

            SingleLineText text = (SingleLineText)getObject("name");
            text.setFontColor(color);
        }

        public PathIterator getShapePath(IlvTransformer t) {
            // Delegates to the outline, so the path is the rounded rectangle.
            return _outline.getShapePath(t);
        }


        public ResolvableGraphic.State getResolutionState() {
            return m_state;
        }

        /**
         * Returns the state that was replaced; a null argument throws IllegalArgumentException and
         * leaves m_state unchanged.
         */
        public ResolvableGraphic.State setResolutionState(ResolvableGraphic.State state) {
            if (state == null) {
                throw new IllegalArgumentException("Missing state");
            }
            ResolvableGraphic.State oldState = m_state;
            m_state = state;
            return oldState;
        }
    }


    /**
     * A 1x1 rectangle that reports 1x1 as both its minimum and preferred size and is not
     * sub-selectable; its only job is to fill space in the header.
     */
    private static class FillerShape extends IlvRectangle implements ExtendedGraphic {
        public FillerShape() {
            super(new IlvRect(0, 0, 1.0f, 1.0f), false, false);
            SubSelectionManager.setSelectable(this, false);
        }

        @Override
        public DimensionFloat getMinimumSize(DimensionFloat minimum) {
            return new DimensionFloat(1.0f, 1.0f);
        }

        @Override
        public DimensionFloat getPreferedSize(DimensionFloat prefered) {
            return new DimensionFloat(1.0f, 1.0f);
        }

        /**
         * Nothing to lay out, since a filler holds no children.
         */
        @Override
        public void doLayout() {
        }
    }
}
