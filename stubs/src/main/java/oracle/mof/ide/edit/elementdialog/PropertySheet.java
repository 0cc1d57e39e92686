// Stand-in of the model repository's IDE part: a sheet editing some properties of one object, each
// edit written at once through the controller. A String property gets a text field; TYPE, the one
// reference the callers edit, gets a choice of the objects the filter options allow, or none.
package oracle.mof.ide.edit.elementdialog;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.mof.cmof.CMOFProperty;
import oracle.mof.cmof.DynamicClass;
import oracle.mof.cmof.PartialInheritanceGraph;
import oracle.mof.ide.edit.control.DefaultController;
import oracle.mof.ide.edit.editor.FixedEditor;
import oracle.mof.metamodel.MOFObject;
import oracle.mof.model.Transaction;
import oracle.mof.model.TransactionObject;
import oracle.uml.v2.metamodel.NamedElement;
import oracle.uml.v2.metamodel.TypedElement;

public class PropertySheet {
  private final FixedEditor editor;
  private final CMOFProperty[] properties;
  private PartialInheritanceGraph choices;
  private DefaultController controller;

  /** A choice of the combo box: a model object shown by its name, or none. */
  private record Choice(TransactionObject object) {
    @Override
    public String toString() {
      return object == null ? "(none)" : (String) object.get(NamedElement.NAME);
    }
  }

  public PropertySheet(FixedEditor editor, CMOFProperty[] properties) {
    this.editor = editor;
    this.properties = properties;
  }

  /** The filter options: the metaclasses whose objects a reference may point to. */
  public void setUp(PartialInheritanceGraph options) {
    choices = options;
  }

  public void setUp(DefaultController controller) {
    this.controller = controller;
  }

  public Component getUIComponent() {
    TransactionObject object = editor.getObject();
    LayoutBuilder builder = new LayoutBuilder();
    Insets insets = new Insets(2, 2, 2, 2);
    for (CMOFProperty p : properties) {
      JLabel label = new JLabel(p.getName() + ":");
      Component field = p == TypedElement.TYPE ? choiceField(object, p) : textField(object, p);
      label.setLabelFor(field);
      builder.add(label, insets, 1, false, false);
      builder.add(field, insets, 1, false, true);
      builder.nl();
    }
    JPanel panel = new JPanel(new GridBagLayout());
    builder.addToPanel(panel);
    return panel;
  }

  private Component textField(TransactionObject object, CMOFProperty p) {
    JTextField field = new JTextField((String) object.get(p));
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        controller.setValue(object, p, field.getText());
      }

      public void removeUpdate(DocumentEvent e) {
        controller.setValue(object, p, field.getText());
      }

      public void changedUpdate(DocumentEvent e) {}
    });
    return field;
  }

  private Component choiceField(TransactionObject object, CMOFProperty p) {
    JComboBox<Choice> box = new JComboBox<>();
    box.addItem(new Choice(null));
    for (TransactionObject o : Transaction.getObjects()) {
      if (choices.contains((DynamicClass) o.get(MOFObject.META_CLASS))) {
        box.addItem(new Choice(o));
      }
    }
    box.setSelectedItem(new Choice((TransactionObject) object.get(p)));
    box.addActionListener(e -> controller.setValue(object, p, ((Choice) box.getSelectedItem()).object()));
    return box;
  }
}
