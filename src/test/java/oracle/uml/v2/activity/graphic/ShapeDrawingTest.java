/*
 * Paints each activity shape directly into a 200 by 200 image, without a host, and probes single
 * pixels to check the figure each shape draws. The paint helper fills the image white and leaves
 * the Graphics colour red, so any pixel a shape draws without setting its own colour shows as red.
 * The has helper scans a rectangle for a colour where exact pixel positions depend on font layout.
 * Colours are set on each shape before painting, and every shape is drawn with an identity
 * transformer, so shape coordinates are image pixels.
 */
package oracle.uml.v2.activity.graphic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;
import oracle.diagram.framework.undo.UndoableStep;
import oracle.modeler.shape.graphic.MultiplexGraphic;
import oracle.modeler.shape.graphic.SingleLineText;
import oracle.modeler.shape.preference.VisualProperty;
import oracle.uml.v2.activity.preference.ActivityPreferences.NodeOrientation;
import org.junit.jupiter.api.Test;

/** Each shape painted with the add-in's default colours shows its own figure. */
class ShapeDrawingTest {
  /**
   * Default fill and or-node line colours of the add-in, compared against exact pixel values.
   */
  private static final Color FILL = new Color(0xFF, 0xEF, 0xB5);
  private static final Color OR_LINE = new Color(165, 165, 165);
  private static final Color WHITE = Color.WHITE;
  private static final Color BLACK = Color.BLACK;

  /** A 200x200 white image; the Graphics' own colour is red, so any shape colour must be set. */
  private static BufferedImage paint(Consumer<Graphics2D> painter) {
    BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(WHITE);
    g.fillRect(0, 0, 200, 200);
    g.setColor(Color.RED);
    painter.accept(g);
    g.dispose();
    return img;
  }

  /**
   * Draws one shape with an identity transformer, so its coordinates equal image pixels.
   */
  private static BufferedImage paint(IlvGraphic shape) {
    return paint(g -> shape.draw(g, new IlvTransformer()));
  }

  private static Color at(BufferedImage img, int x, int y) {
    return new Color(img.getRGB(x, y));
  }

  /**
   * Scans every whole pixel of r for c and stops at the first match; an empty rectangle yields
   * false.
   */
  private static boolean has(BufferedImage img, IlvRect r, Color c) {
    for (int x = (int) r.x; x < r.x + r.width; x++) {
      for (int y = (int) r.y; y < r.y + r.height; y++) {
        if (at(img, x, y).equals(c)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  void controlNodesPaintTheirFigures() {
    // A 40 by 40 initial node fills a disc centred at 30,30; the box corner at 12,12 lies outside
    // the disc and stays white.
    InitialNodeShape initial = new InitialNodeShape(new IlvRect(10, 10, 40, 40));
    initial.setShapeFillColor(BLACK);
    BufferedImage img = paint(initial);
    assertEquals(BLACK, at(img, 30, 30));
    assertEquals(WHITE, at(img, 12, 12));

    // The activity final node draws a thin outer circle and an inner disc with a white ring
    // between them, so 10,30 on the left edge is black and 11,30 just inside it is white.
    ActivityFinalNodeShape activityFinal = new ActivityFinalNodeShape(new IlvRect(10, 10, 40, 40));
    activityFinal.setShapeFillColor(BLACK);
    activityFinal.setShapeLineColor(BLACK);
    img = paint(activityFinal);
    assertEquals(BLACK, at(img, 30, 30)); // inner disc
    assertEquals(BLACK, at(img, 10, 30)); // outer circle
    assertEquals(WHITE, at(img, 11, 30)); // the ring between them
    assertEquals(WHITE, at(img, 12, 12));

    // The flow final node draws a circle with a diagonal cross; 30,16 lies on the vertical through
    // the centre but off both diagonals, so it stays white.
    FlowFinalNodeShape flowFinal = new FlowFinalNodeShape(new IlvRect(10, 10, 40, 40));
    flowFinal.setShapeLineColor(BLACK);
    img = paint(flowFinal);
    assertEquals(BLACK, at(img, 30, 30)); // the cross
    assertEquals(BLACK, at(img, 20, 20));
    assertEquals(WHITE, at(img, 30, 16));
    assertEquals(WHITE, at(img, 12, 12)); // the cross is cut at the circle
    // Clipping to x below 30 checks that the shape draws within the caller's clip instead of
    // replacing it.
    img = paint(g -> {
      g.clipRect(0, 0, 30, 200); // a partial repaint of the left half
      flowFinal.draw(g, new IlvTransformer());
    });
    assertEquals(BLACK, at(img, 20, 20));
    assertEquals(WHITE, at(img, 40, 20)); // the cross stays inside the caller's clip
    assertEquals(WHITE, at(img, 49, 30)); // and so does the circle

    // The or node is a diamond: its centre is filled, its top point at 30,10 carries the line
    // colour, and the box corners lie outside it.
    OrControlShape diamond = new OrControlShape(new IlvRect(10, 10, 40, 40));
    diamond.setShapeFillColor(FILL);
    diamond.setShapeLineColor(OR_LINE);
    img = paint(diamond);
    assertEquals(FILL, at(img, 30, 30));
    assertEquals(OR_LINE, at(img, 30, 10));
    assertEquals(WHITE, at(img, 13, 13));
    assertEquals(WHITE, at(img, 47, 47));
  }

  @Test
  void forkBarTurnsAroundItsCentreAndUndoTurnsItBack() throws Exception {
    // The and bar keeps its position and length but its thickness is fixed at 3, so the requested
    // width of 10 becomes 3; the bar is placed in a manager before use.
    AndControlShape bar = new AndControlShape(new IlvRect(60, 10, 10, 80));
    bar.setShapeFillColor(Color.GRAY);
    new IlvManager().addObject(bar, false);
    assertEquals(NodeOrientation.VERTICAL, bar.getOrientation());
    assertEquals(new IlvRect(60, 10, 3, 80), bar.boundingBox());
    BufferedImage img = paint(bar);
    assertEquals(Color.GRAY, at(img, 61, 15));
    assertEquals(Color.GRAY, at(img, 61, 85));
    assertEquals(WHITE, at(img, 66, 50));

    // only the two handles on the long axis are shown
    img = paint(g -> bar.makeSelection().draw(g, new IlvTransformer()));
    // The selection handles are drawn in the Graphics colour, red here, just beyond each end of
    // the bar, while no handle appears beside it at 58,50.
    assertEquals(Color.RED, at(img, 62, 9));
    assertEquals(Color.RED, at(img, 62, 91));
    assertEquals(WHITE, at(img, 58, 50));

    // The step records the state before and after the change so that undo and redo can move
    // between them.
    UndoableStep step = bar.createUndoableStep();
    step.storeUndoState();
    bar.setOrientation(NodeOrientation.HORIZONTAL);
    step.storeRedoState();
    // The horizontal bar turns around the vertical bar's centre: that centre is 61.5,50, so an 80
    // by 3 bar centred there starts at 61.5 - 40 = 21.5 and 50 - 1.5 = 48.5.
    assertEquals(new IlvRect(21.5f, 48.5f, 80, 3), bar.boundingBox());
    img = paint(bar);
    assertEquals(Color.GRAY, at(img, 30, 49));
    assertEquals(WHITE, at(img, 61, 20));

    step.undo();
    assertEquals(NodeOrientation.VERTICAL, bar.getOrientation());
    assertEquals(new IlvRect(60, 10, 3, 80), bar.boundingBox());
    step.redo();
    assertEquals(NodeOrientation.HORIZONTAL, bar.getOrientation());
    assertEquals(new IlvRect(21.5f, 48.5f, 80, 3), bar.boundingBox());
  }

  /**
   * Sets the colours on the shape's presentation graphic, gives the name part a label and lays the
   * shape out so the text is placed before painting; the name part is returned for its bounding
   * box.
   */
  private static SingleLineText named(MultiplexGraphic shape, String label) {
    VisualProperty look = (VisualProperty) shape.getPresentationGraphic();
    look.setShapeFillColor(FILL);
    look.setShapeLineColor(BLACK);
    look.setShapeFontColor(Color.BLUE);
    SingleLineText name = (SingleLineText) shape.getObject("name");
    name.setLabel(label);
    shape.doLayout();
    return name;
  }

  @Test
  void actionAndObjectNodeShowOutlineFillAndName() {
    ActionShape action = new ActionShape(new IlvRect(20, 20, 110, 40));
    // The fork and operation parts are hidden so that only the outline, fill and name are painted.
    action.getObject(ActivityShapeConstants.FORK_SHAPE).setVisible(false);
    action.getObject(ActivityShapeConstants.OPERATION_SHAPE).setVisible(false);
    SingleLineText name = named(action, "Act");
    BufferedImage img = paint(action);
    // The action is a rounded rectangle: its top edge and the middle of its left end are drawn,
    // but a point just inside the box corner lies outside the rounding.
    assertEquals(BLACK, at(img, 75, 20)); // top edge
    assertEquals(BLACK, at(img, 20, 40)); // rounded left end
    assertEquals(WHITE, at(img, 22, 22)); // outside the rounded corner
    assertEquals(FILL, at(img, 40, 40));
    assertTrue(has(img, name.boundingBox(), Color.BLUE));

    // The object node is a plain rectangle, so its box corner lies on the outline.
    ObjectNodeShape objectNode = new ObjectNodeShape(new IlvRect(20, 100, 110, 60));
    name = named(objectNode, "Node");
    img = paint(objectNode);
    assertEquals(BLACK, at(img, 20, 100)); // square corner
    assertEquals(BLACK, at(img, 75, 160));
    assertEquals(FILL, at(img, 30, 150));
    assertTrue(has(img, name.boundingBox(), Color.BLUE));
  }

  @Test
  void activityFrameShowsBorderTitleAndHintUntilANodeIsPutInside() {
    IlvManager diagram = new IlvManager();
    ActivityShape activity = new ActivityShape(new IlvRect(100, 100, 100, 100),
        new String[] {"AttributeList", "OperationList"},
        new String[] {"AttributeCreate", "OperationCreate"});
    diagram.addObject(activity, false);
    // The frame is resized after it is added to the diagram, and the whole diagram is painted so
    // that the frame's contents are drawn with it.
    activity.moveResize(new IlvRect(10, 10, 180, 180));
    activity.setShapeFillColor(FILL);
    activity.setShapeLineColor(BLACK);
    activity.setShapeFontColor(Color.BLUE);
    activity.getTitledManagerFrame().setTitle("Activity1");
    activity.getTitledManagerFrame().setHintString("Create shapes here");
    // The frame's title graphic is the shape's name part, so the title and the name label are one
    // object.
    assertSame(activity.getTitledManagerFrame().getTitleGraphic(), activity.getObject("name"));

    BufferedImage img = paint(g -> diagram.draw(g, new IlvTransformer()));
    assertEquals(BLACK, at(img, 100, 10));
    assertEquals(BLACK, at(img, 100, 190));
    assertEquals(FILL, at(img, 30, 150));
    assertTrue(has(img, activity.getTitledManagerFrame().getTitleBBox(null), Color.BLUE));
    // The hint text is expected in grey across the middle strip of the empty frame; once a node is
    // added inside, no grey remains there.
    IlvRect middle = new IlvRect(11, 80, 178, 30);
    assertTrue(has(img, middle, Color.GRAY));

    InitialNodeShape node = new InitialNodeShape(new IlvRect(40, 130, 20, 20));
    node.setShapeFillColor(BLACK);
    activity.addObject(node, true);
    img = paint(g -> diagram.draw(g, new IlvTransformer()));
    assertFalse(has(img, middle, Color.GRAY));
    assertEquals(BLACK, at(img, 50, 140));
  }
}
