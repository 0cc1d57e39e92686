// Stand-in of the diagram framework: one preference (id, name, editor, default and value type).
// Definitions with the same id are the same preference, whatever their defaults.
package oracle.diagram.framework.preference;

public class PreferenceDefinition {
  private final String _id;
  private final String _name;
  private final Class<?> _editorClass;
  private final Object _defaultValue;
  private final Class<?> _valueType;

  public PreferenceDefinition(String id, String name, Class<?> editorClass, Object defaultValue,
                              Class<?> valueType) {
    _id = id;
    _name = name;
    _editorClass = editorClass;
    _defaultValue = defaultValue;
    _valueType = valueType;
  }

  public String getId() {
    return _id;
  }

  public String getName() {
    return _name;
  }

  public Class<?> getEditorClass() {
    return _editorClass;
  }

  public Object getDefaultValue() {
    return _defaultValue;
  }

  public Class<?> getValueType() {
    return _valueType;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PreferenceDefinition && ((PreferenceDefinition) o)._id.equals(_id);
  }

  @Override
  public int hashCode() {
    return _id.hashCode();
  }

  @Override
  public String toString() {
    return _id;
  }
}
