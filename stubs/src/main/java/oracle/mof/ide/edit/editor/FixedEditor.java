// Stand-in of the model repository's IDE part: the editing of one fixed model object.
package oracle.mof.ide.edit.editor;

import oracle.mof.model.TransactionObject;

public class FixedEditor {
  private final TransactionObject object;

  public FixedEditor(TransactionObject object) {
    this.object = object;
  }

  public TransactionObject getObject() {
    return object;
  }
}
