// Stand-in of the modeler framework: reads and writes the text that an in-place editor shows for
// a model object.
package oracle.modeler.shape.edit;

public interface SignatureHelper {
  String getSignature(Object o);

  boolean updateSignature(Object o, String signature);
}
