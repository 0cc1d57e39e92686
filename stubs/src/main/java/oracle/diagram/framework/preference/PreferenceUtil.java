// Stand-in of the diagram framework: makes preference definitions from a bundle, or from a base one.
package oracle.diagram.framework.preference;

import java.util.ResourceBundle;

public final class PreferenceUtil {
  private PreferenceUtil() {}

  public static PreferenceDefinition createPreferenceDefinition(String id, ResourceBundle rb, String resPrefix,
                                                                String group, Class<?> editorClass,
                                                                Object defaultValue, Class<?> valueType) {
    return new PreferenceDefinition(id, rb.getString(resPrefix + ".name.text"), editorClass, defaultValue,
                                    valueType);
  }

  /** The same preference (same id) with another default. */
  public static PreferenceDefinition createPreferenceDefinitionAs(PreferenceDefinition base, Object newDefault) {
    return new PreferenceDefinition(base.getId(), base.getName(), base.getEditorClass(), newDefault,
                                    base.getValueType());
  }
}
