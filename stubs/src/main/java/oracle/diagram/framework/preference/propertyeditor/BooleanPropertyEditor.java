// Stand-in of the diagram framework: the property editor of a Boolean preference (true/false).
package oracle.diagram.framework.preference.propertyeditor;

import java.beans.PropertyEditorSupport;

public class BooleanPropertyEditor extends PropertyEditorSupport {
  @Override
  public String[] getTags() {
    return new String[] { "true", "false" };
  }

  @Override
  public void setAsText(String text) {
    setValue(Boolean.valueOf(text));
  }
}
