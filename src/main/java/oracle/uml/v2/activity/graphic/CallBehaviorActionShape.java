/*
 * A subclass of ActionShape that adds only a constructor, plus a nested container that builds its
 * own look. The nested shape draws a rounded, filled outline with a header that holds two editable
 * single-line texts between two fillers. Its colour and font setters store the value and push it
 * to a child graphic, which they find either by name or through the _outline field. getShapePath
 * follows the rounded outline so links clip to it.
 */
package oracle.uml.v2.activity.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvShapePath;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.PathIterator;

import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.GraduatedHeaderBox;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;

public class CallBehaviorActionShape extends ActionShape{
    public CallBehaviorActionShape(IlvRect rect) {
        super(rect);
    }
    /**
     * buildShape must have run before any setter, because the setters look up children it creates.
     */
    protected static class ActionSymbolicShape extends ContainerGraphic implements VisualProperty,IlvShapePath{
        public ActionSymbolicShape(IlvRect rect) {
            super();
            buildShape(rect);
        }

        private Color _fillColor;
        private Color _lineColor;
        private Color _fontColor;
        private Font _font;
        private RoundedRectangleOutline _outline;


        public Color getShapeFillColor() {
            return _fillColor;
        }

        public void setShapeFillColor(Color color) {
            _fillColor=color;
            // Fill colour goes to the header found by the name "header", not to the outline.
            GraduatedHeaderBox header=(GraduatedHeaderBox)getObject("header");
            header.setBackground(color);
        }


        public Font getShapeFont() {
            return _font;
        }

        public void setShapeFont(Font font) {
          _font=font;
            // Only the "name" text takes the font; the "package" text keeps its own font and
            // colour.
            SingleLineText text=(SingleLineText)getObject("name");
            text.setFont(font);
        }

        public Color getShapeLineColor() {
            return _lineColor;
        }

        public void setShapeLineColor(Color color) {
            _lineColor=color;
            // Line colour is the outline's foreground.
            _outline.setForeground(color);
        }

        public Color getShapeFontColor() {
           return _fontColor;
        }

        public void setShapeFontColor(Color color) {
            _fontColor=color;
            SingleLineText text=(SingleLineText)getObject("name");
            text.setFontColor(color);
        }
        public PathIterator getShapePath(IlvTransformer t) {
            return _outline.getShapePath(t);
        }

        protected void buildShape(IlvRect rect) {
            setLayout(new ListLayout(1.0f, 2.0f, 2.0f, 0.0f));
            setTopLevel(true);
            // The container is not selectable on its own, and neither is its outline.
            SubSelectionManager.setSelectable(this, false);
            _outline=new RoundedRectangleOutline(rect);
            _outline.setRadius(ACTION_ROUNDING);
            _outline.setFillOn(true);
            _outline.setThickness(1f);
            addContent(_outline);
            SubSelectionManager.setSelectable(_outline, false);
            GraduatedHeaderBox header=new GraduatedHeaderBox();
            header.setName("header");
            header.setIcon(null);
            // Header order is filler, "package" text, "name" text, filler; the same filler
            // settings on both sides keep the texts in the middle.
            header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));
            SingleLineText partitionShape =
              SingleLineText.createEditableSingleLineText("", false);
            header.addContent(partitionShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
            // These names are the keys used by getObject; the setters depend on "name" and
            // "header".
            partitionShape.setName("package");
            partitionShape.setProperty("ThumbnailHidden", Boolean.TRUE);
            SingleLineText nameShape = SingleLineText.createEditableSingleLineText("", false);
            header.addContent(nameShape, ListConstraint.create(Anchor.CENTER, Fill.NONE));
            nameShape.setName("name");
            nameShape.setProperty("ThumbnailHidden", Boolean.TRUE);
            
            header.addContent(new FillerShape(), ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0.5f));
            addContent(header, ListConstraint.create(Anchor.CENTER, Fill.BOTH));
        }
    }
}
