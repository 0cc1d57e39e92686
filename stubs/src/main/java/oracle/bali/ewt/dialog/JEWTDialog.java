// Stand-in of the UI toolkit: a modal dialog with OK, Cancel and Help buttons around a content.
// Scripts and tests answer it through the static `answers` queue in place of a user.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import oracle.ide.help.HelpSystem;

public class JEWTDialog extends JDialog {
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;

  /**
   * The answer hook. When set, runDialog() does not show the dialog: it prints what a user would
   * see and works the dialog's own controls from the lines taken off the front of the queue:
   * "select <row text>", "press <button text>", "set <label> <value>", "ok", "cancel",
   * "choose <row text>" (select, then ok).
   */
  public static Deque<String> answers;

  private final JButton ok = new JButton("OK");
  private final JButton cancel = new JButton("Cancel");
  private final JButton help = new JButton("Help");
  private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private Component content;
  private Component centerOver;
  private boolean result;
  private boolean closed;

  public JEWTDialog(Frame owner, String title, int buttonMask) {
    this((Window) owner, title, buttonMask);
  }

  public JEWTDialog(Dialog owner, String title, int buttonMask) {
    this((Window) owner, title, buttonMask);
  }

  private JEWTDialog(Window owner, String title, int buttonMask) {
    super(owner, title, ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    ok.addActionListener(e -> close(true));
    cancel.addActionListener(e -> close(false));
    help.addActionListener(e -> System.out.println("help: " + (content instanceof JComponent c
        ? HelpSystem.getHelpSystem().getTopic(c) : null)));
    if ((buttonMask & BUTTON_OK) != 0) {
      buttons.add(ok);
    }
    if ((buttonMask & BUTTON_CANCEL) != 0) {
      buttons.add(cancel);
    }
    if ((buttonMask & BUTTON_HELP) != 0) {
      buttons.add(help);
    }
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  public void setContent(Component c) {
    if (content != null) {
      getContentPane().remove(content);
    }
    content = c;
    getContentPane().add(c, BorderLayout.CENTER);
  }

  public void setPreferredSize(int width, int height) {
    setPreferredSize(new Dimension(width, height));
  }

  public void setOKButtonEnabled(boolean enabled) {
    ok.setEnabled(enabled);
  }

  public void setCenterOver(Component c) {
    centerOver = c;
  }

  /** Runs the dialog modally; true when the user closed it with OK. */
  public boolean runDialog() {
    result = false;
    closed = false;
    // When the static answers queue is set, the dialog is never packed or shown and no user input
    // is read, unlike a plain application-modal JDialog, whose setVisible(true) blocks until the
    // window is closed. Instead, answer() takes lines off the front of the shared queue until one
    // of them closes the dialog, so lines left over after this dialog closes are taken by the next
    // dialog that runs. An empty queue cancels the dialog, so runDialog returns false.
    if (answers != null) {
      return answer();
    }
    pack();
    setLocationRelativeTo(centerOver);
    setVisible(true);
    return result;
  }

  private void close(boolean ok) {
    result = ok;
    closed = true;
    dispose();
  }

  private boolean answer() {
    printDialog();
    for (String line; (line = answers.poll()) != null; ) {
      System.out.println("  > " + line);
      String[] words = line.strip().split("\\s+", 2);
      String arg = words.length > 1 ? words[1] : "";
      switch (words[0]) {
        case "select" -> select(arg);
        case "choose" -> {
          if (select(arg)) {
            press(ok);
          }
        }
        case "press" -> press(arg);
        case "set" -> set(arg);
        case "ok" -> press(ok);
        case "cancel" -> close(false);
        default -> System.out.println("  unknown answer: " + line);
      }
      if (closed) {
        return result;
      }
    }
    System.out.println("(no answer: cancelled)");
    close(false);
    return false;
  }

  private boolean press(JButton b) {
    if (!b.isEnabled()) {
      System.out.println("  " + b.getText() + " is disabled");
      return false;
    }
    b.doClick(0);
    return true;
  }

  private void press(String text) {
    for (Component c : components(getContentPane())) {
      if (c instanceof JButton b && text.equals(b.getText())) {
        if (press(b) && !closed && b != help) {
          printDialog();
        }
        return;
      }
    }
    System.out.println("  no button " + text);
  }

  /** Selects the row showing the text in the first table that has it unselected; true if done. */
  private boolean select(String text) {
    for (Component c : components(getContentPane())) {
      if (c instanceof JTable t) {
        for (int row = 0; row < t.getRowCount(); row++) {
          if (!t.isRowSelected(row) && cells(t, row).contains(text)) {
            boolean multi = t.getSelectionModel().getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
            t.changeSelection(row, 0, multi, false);
            boolean done = t.isRowSelected(row);
            System.out.println("  " + text + (done ? " selected" : " cannot be selected"));
            return done;
          }
        }
      }
    }
    System.out.println("  nothing selected: no row " + text);
    return false;
  }

  /** Sets the text field or combo box that the label names (its labelFor). */
  private void set(String arg) {
    String[] words = arg.split("\\s+", 2);
    String value = words.length > 1 ? words[1] : "";
    for (Component c : components(getContentPane())) {
      if (c instanceof JLabel l && l.getText() != null
          && l.getText().replaceFirst(":$", "").equalsIgnoreCase(words[0])) {
        if (l.getLabelFor() instanceof JTextField f) {
          f.setText(value);
          f.postActionEvent();
          return;
        }
        if (l.getLabelFor() instanceof JComboBox<?> box) {
          for (int i = 0; i < box.getItemCount(); i++) {
            if (String.valueOf(box.getItemAt(i)).equals(value)) {
              box.setSelectedIndex(i);
              return;
            }
          }
          System.out.println("  no choice " + value + " for " + words[0]);
          return;
        }
      }
    }
    System.out.println("  no field " + words[0]);
  }

  private static List<Component> components(Container parent) {
    List<Component> all = new ArrayList<>();
    for (Component c : parent.getComponents()) {
      all.add(c);
      if (c instanceof Container k) {
        all.addAll(components(k));
      }
    }
    return all;
  }

  /** Prints what a user would see: the title, then the controls row by row. */
  protected void printDialog() {
    System.out.println("dialog \"" + getTitle() + "\"");
    StringBuilder line = new StringBuilder();
    if (content != null) {
      describe(content, line);
      flush(line);
    }
    describe(buttons, line);
    flush(line);
  }

  private void describe(Component c, StringBuilder line) {
    if (!c.isVisible()) {
      return;
    }
    if (c instanceof JScrollPane s) {
      describe(s.getViewport().getView(), line);
    } else if (c instanceof JTable t) {
      flush(line);
      describeTable(t);
    } else if (c instanceof JLabel l) {
      if (!(l.getLabelFor() instanceof JTable) && l.getText() != null && !l.getText().isEmpty()) {
        line.append(line.length() > 0 ? "  " : "").append(l.getText());
      }
    } else if (c instanceof JButton b) {
      line.append(line.length() > 0 ? "  " : "")
          .append("[").append(b.getText()).append(b.isEnabled() ? "" : " (disabled)").append("]");
    } else if (c instanceof JTextField f) {
      line.append(" [").append(f.getText()).append("]");
    } else if (c instanceof JComboBox<?> box) {
      List<String> items = new ArrayList<>();
      for (int i = 0; i < box.getItemCount(); i++) {
        items.add(String.valueOf(box.getItemAt(i)));
      }
      line.append(" [").append(box.getSelectedItem()).append("] of ").append(items);
    } else if (c instanceof Container k) {
      GridBagLayout grid = k.getLayout() instanceof GridBagLayout g ? g : null;
      int row = -1;
      for (Component child : k.getComponents()) {
        if (grid != null && grid.getConstraints(child).gridy != row) {
          flush(line);
          row = grid.getConstraints(child).gridy;
        }
        describe(child, line);
        if (grid == null && !(k.getLayout() instanceof FlowLayout)) {
          flush(line);
        }
      }
      if (grid != null) {
        flush(line);
      }
    }
  }

  private static void flush(StringBuilder line) {
    if (!line.toString().isBlank()) {
      System.out.println("  " + line.toString().strip());
    }
    line.setLength(0);
  }

  /** Prints the table's title (the label naming it), header and rows: '*' selected, greyed marked. */
  private void describeTable(JTable t) {
    for (Component c : components(getContentPane())) {
      if (c instanceof JLabel l && l.getLabelFor() == t) {
        System.out.println("  " + l.getText());
      }
    }
    List<String> header = new ArrayList<>();
    for (int col = 0; col < t.getColumnCount(); col++) {
      String name = t.getColumnName(col);
      if (name != null && !name.isEmpty()) {
        header.add(name);
      }
    }
    System.out.println("      " + String.join(" | ", header));
    for (int row = 0; row < t.getRowCount(); row++) {
      System.out.println("    " + (t.isRowSelected(row) ? "* " : "  ") + String.join(" | ", cells(t, row))
          + (isGreyed(t, row) ? "  (greyed)" : ""));
    }
    if (t.getRowCount() == 0) {
      System.out.println("      (no rows)");
    }
  }

  /** The non-empty texts the row's cells show, as the table's renderers paint them. */
  private static List<String> cells(JTable t, int row) {
    List<String> texts = new ArrayList<>();
    for (int col = 0; col < t.getColumnCount(); col++) {
      Component r = t.getCellRenderer(row, col)
          .getTableCellRendererComponent(t, t.getValueAt(row, col), false, false, row, col);
      String text = r instanceof JLabel l ? l.getText() : String.valueOf(t.getValueAt(row, col));
      if (text != null && !text.isEmpty()) {
        texts.add(text);
      }
    }
    return texts;
  }

  /** True when the renderer paints the row disabled or in grey, as for a row the user cannot pick. */
  private static boolean isGreyed(JTable t, int row) {
    Component r = t.getCellRenderer(row, 0)
        .getTableCellRendererComponent(t, t.getValueAt(row, 0), false, false, row, 0);
    Color fg = r.getForeground();
    return !r.isEnabled() || fg != null && fg.getRed() == fg.getGreen() && fg.getGreen() == fg.getBlue()
        && fg.getRed() > 96 && fg.getRed() < 240;
  }
}
