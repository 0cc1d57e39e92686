// Stand-in of the diagram framework: a property editor whose tags are the bundle texts
// <keyPrefix>.0.text, <keyPrefix>.1.text, ...; the value is the Integer index of the tag.
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class EnumeratedStringListPropertyEditor extends PropertyEditorSupport {
  private final String[] _tags;

  protected EnumeratedStringListPropertyEditor(ResourceBundle bundle, String keyPrefix) {
    List<String> tags = new ArrayList<>();
    while (bundle.containsKey(keyPrefix + "." + tags.size() + ".text")) {
      tags.add(bundle.getString(keyPrefix + "." + tags.size() + ".text"));
    }
    _tags = tags.toArray(new String[0]);
  }

  @Override
  public String[] getTags() {
    return _tags.clone();
  }

  @Override
  public String getAsText() {
    return getValue() == null ? null : _tags[(Integer) getValue()];
  }

  @Override
  public void setAsText(String text) {
    for (int i = 0; i < _tags.length; i++) {
      if (_tags[i].equals(text)) {
        setValue(i);
        return;
      }
    }
    throw new IllegalArgumentException(text);
  }
}
