// Stand-in of the UML modeler: a classifier box with a header and member lists.
package oracle.modeler.uml.graphic;

import ilog.views.IlvRect;
import java.awt.Color;
import java.awt.Font;
import oracle.diagram.framework.graphic.ContainerGraphic;
import oracle.diagram.framework.graphic.layout.Anchor;
import oracle.diagram.framework.graphic.layout.Fill;
import oracle.diagram.framework.graphic.layout.ListConstraint;
import oracle.diagram.framework.graphic.layout.ListLayout;
import oracle.diagram.framework.selection.SubSelectionManager;
import oracle.modeler.shape.graphic.GraduatedHeaderBox;
import oracle.modeler.shape.graphic.ListShape;
import oracle.modeler.shape.graphic.RoundedRectangleOutline;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;

/**
 * Header parts "stereotype", "name", "package"; one list per list id, each followed by the empty
 * text named by the create id of the same index.
 */
public class ClassifierShape extends ContainerGraphic implements VisualProperty {
  private final RoundedRectangleOutline _outline;
  private final SingleLineText _name;
  private Color _fillColor;
  private Color _lineColor;
  private Color _fontColor;
  private Font _font;

  public ClassifierShape(IlvRect rect, String[] listIds, String[] createIds) {
    setLayout(new ListLayout(0, 2, 2, 0));
    _outline = new RoundedRectangleOutline(rect);
    _outline.setFillOn(true);
    addContent(_outline);
    SubSelectionManager.setSelectable(_outline, false);
    GraduatedHeaderBox header = new GraduatedHeaderBox();
    header.setName("header");
    for (String part : new String[] {"stereotype", "name", "package"}) {
      SingleLineText text = SingleLineText.createEditableSingleLineText("", false);
      text.setName(part);
      header.addContent(text, ListConstraint.create(Anchor.CENTER, Fill.NONE));
    }
    _name = (SingleLineText) header.getObject("name");
    addContent(header, ListConstraint.create(Anchor.CENTER, Fill.BOTH, 0));
    for (int i = 0; listIds != null && i < listIds.length; i++) {
      ListShape list = new ListShape();
      list.setName(listIds[i]);
      addContent(list, ListConstraint.create(Anchor.LEFT, Fill.BOTH, 0));
      if (createIds != null && i < createIds.length) {
        SingleLineText create = SingleLineText.createEditableSingleLineText("", false);
        create.setName(createIds[i]);
        addContent(create, ListConstraint.create(Anchor.LEFT, Fill.NONE));
      }
    }
  }

  @Override
  public Color getShapeFillColor() {
    return _fillColor;
  }

  @Override
  public void setShapeFillColor(Color color) {
    _fillColor = color;
    _outline.setBackground(color);
  }

  @Override
  public Font getShapeFont() {
    return _font;
  }

  @Override
  public void setShapeFont(Font font) {
    _font = font;
    _name.setFont(font);
  }

  @Override
  public Color getShapeLineColor() {
    return _lineColor;
  }

  @Override
  public void setShapeLineColor(Color color) {
    _lineColor = color;
    _outline.setForeground(color);
  }

  @Override
  public Color getShapeFontColor() {
    return _fontColor;
  }

  @Override
  public void setShapeFontColor(Color color) {
    _fontColor = color;
    _name.setFontColor(color);
  }
}
