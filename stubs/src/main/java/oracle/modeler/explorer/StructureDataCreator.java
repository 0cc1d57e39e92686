// Stand-in of the modeler framework: the label and icon of an element in the structure pane.
package oracle.modeler.explorer;

import javax.swing.Icon;

import oracle.ide.Context;

public interface StructureDataCreator {
  String getText(Context context, Object element);

  Icon getImage(Object element);
}
