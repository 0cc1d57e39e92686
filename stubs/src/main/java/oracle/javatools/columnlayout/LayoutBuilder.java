// Stand-in of the IDE's layout helpers: builds a GridBagLayout row by row.
package oracle.javatools.columnlayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;

public class LayoutBuilder {
  private static final Insets NO_INSETS = new Insets(0, 0, 0, 0);

  private final List<Component> _components = new ArrayList<>();
  private final List<GridBagConstraints> _constraints = new ArrayList<>();
  private int _row;
  private int _column;
  private int _anchor = GridBagConstraints.CENTER;

  public void setDefaultAnchor(int anchor) {
    _anchor = anchor;
  }

  /** Adds c at the next cell of the row, spanning gridWidth columns, growing as asked. */
  public void add(Component c, Insets insets, int gridWidth, boolean growVertically, boolean growHorizontally) {
    GridBagConstraints g = new GridBagConstraints();
    g.gridx = _column;
    g.gridy = _row;
    g.gridwidth = gridWidth;
    g.insets = insets;
    g.anchor = _anchor;
    g.weightx = growHorizontally ? 1 : 0;
    g.weighty = growVertically ? 1 : 0;
    g.fill = growHorizontally ? (growVertically ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL)
                              : (growVertically ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE);
    _components.add(c);
    _constraints.add(g);
    _column += gridWidth;
  }

  /** Starts a new row. */
  public void nl() {
    _row++;
    _column = 0;
  }

  /** A cell taking the spare width. */
  public void addHFiller() {
    add(Box.createHorizontalGlue(), NO_INSETS, 1, false, true);
  }

  /** A cell taking the spare height. */
  public void addVFiller() {
    add(Box.createVerticalGlue(), NO_INSETS, 1, true, false);
  }

  /** A small space between two cells of a row. */
  public void addHGap() {
    add(Box.createHorizontalStrut(6), NO_INSETS, 1, false, false);
  }

  /** A wider gutter between two groups of columns. */
  public void addVGap() {
    add(Box.createHorizontalStrut(12), NO_INSETS, 1, false, false);
  }

  public void addToPanel(Container panel) {
    panel.setLayout(new GridBagLayout());
    for (int i = 0; i < _components.size(); i++) {
      panel.add(_components.get(i), _constraints.get(i));
    }
  }
}
