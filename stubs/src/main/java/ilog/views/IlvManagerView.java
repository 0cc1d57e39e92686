// Stand-in of the ilog.views graphics library: a view of a manager through a transformer.
package ilog.views;

public class IlvManagerView {
  private final IlvManager _manager;
  private final IlvTransformer _transformer = new IlvTransformer();

  public IlvManagerView(IlvManager manager) {
    _manager = manager;
  }

  public IlvManager getManager() {
    return _manager;
  }

  public IlvTransformer getTransformer() {
    return _transformer;
  }
}
