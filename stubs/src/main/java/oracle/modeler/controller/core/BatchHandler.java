// Stand-in of the modeler framework: a batch of changes the user confirms first; the selected
// objects are listed for confirmation, then doIt() runs.
package oracle.modeler.controller.core;

import java.util.Collection;

public abstract class BatchHandler {
  public abstract Collection<? extends SelectedObject<?>> getSelectedObjects();

  public abstract Collection<ActionException> doIt();

  public static class SelectedObject<T> {
    private final String name;
    private final T userObject;
    private boolean selected = true;

    public SelectedObject(String name, T userObject) {
      this.name = name;
      this.userObject = userObject;
    }

    public String getName() {
      return name;
    }

    public T getUserObject() {
      return userObject;
    }

    public boolean isSelected() {
      return selected;
    }

    public void setSelected(boolean selected) {
      this.selected = selected;
    }
  }

  public static class ActionException extends Exception {}
}
