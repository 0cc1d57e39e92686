// Stand-in of the modeler framework: a shape whose colours and font follow the preferences.
package oracle.modeler.shape.preference;

import java.awt.Color;
import java.awt.Font;

public interface VisualProperty {
  Color getShapeFillColor();

  void setShapeFillColor(Color color);

  Font getShapeFont();

  void setShapeFont(Font font);

  Color getShapeLineColor();

  void setShapeLineColor(Color color);

  Color getShapeFontColor();

  void setShapeFontColor(Color color);
}
