// Stand-in of the diagram framework: one open diagram, its manager view, its plugins and the
// graphics selected in it.
package oracle.diagram.core.context;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import oracle.ide.view.View;

public class DiagramContext {
  private static final Map<View, DiagramContext> byView = new HashMap<>();
  private final IlvManagerView managerView;
  private final View view = new View(new JPanel());
  private final Map<Class<?>, Object> plugins = new HashMap<>();
  private List<IlvGraphic> selection = new ArrayList<>();

  public DiagramContext(IlvManagerView managerView) {
    this.managerView = managerView;
    byView.put(view, this);
  }

  /** The diagram an IDE view shows, or null. */
  public static DiagramContext getDiagramContext(View view) {
    return byView.get(view);
  }

  public IlvManagerView getManagerView() {
    return managerView;
  }

  public View getView() {
    return view;
  }

  public void addPlugin(Class<?> key, Object plugin) {
    plugins.put(key, plugin);
  }

  @SuppressWarnings("unchecked")
  public <T> T getPlugin(Class<T> key) {
    return (T) plugins.get(key);
  }

  public Map<Class<?>, Object> getPlugins() {
    return plugins;
  }

  public List<IlvGraphic> getSelection() {
    return selection;
  }

  public void setSelection(List<IlvGraphic> selection) {
    this.selection = selection;
  }
}
