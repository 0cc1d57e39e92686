// Stand-in of the host IDE: the interface every add-in class the manifest names implements.
package oracle.ide;

public interface Addin {
  void initialize();
}
