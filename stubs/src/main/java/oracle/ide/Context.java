// Stand-in of the host IDE: what a command works on, the view it came from and the selection.
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.view.View;

public class Context {
  private static final Project PROJECT = new Project();

  private final View view;
  private final Element[] selection;

  public Context(View view, Element[] selection) {
    this.view = view;
    this.selection = selection;
  }

  public View getView() {
    return view;
  }

  public Element[] getSelection() {
    return selection;
  }

  /** The one project of the stand-in IDE. */
  public Project getProject() {
    return PROJECT;
  }
}
