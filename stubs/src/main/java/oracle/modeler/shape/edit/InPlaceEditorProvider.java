// Stand-in of the modeler framework: the in-place editor of one text part of a shape.
package oracle.modeler.shape.edit;

public interface InPlaceEditorProvider {
  /** The text the editor starts with. */
  String getText(Object element);

  /** Applies the edited text to the element; false when it is refused. */
  boolean setText(Object element, String text);
}
