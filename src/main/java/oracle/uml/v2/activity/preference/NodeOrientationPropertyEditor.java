/*
 * Property editor with a fixed list of string choices, read from the NodeOrientationPref.values
 * entry of the preference bundle that is loaded once into RESOURCES.
 */
package oracle.uml.v2.activity.preference;

import java.util.ResourceBundle;

import oracle.diagram.framework.preference.propertyeditor.EnumeratedStringListPropertyEditor;
import oracle.javatools.util.BundleLoader;

public class NodeOrientationPropertyEditor extends EnumeratedStringListPropertyEditor {

    public static final ResourceBundle RESOURCES =
        BundleLoader.getBundle("oracle.uml.v2.activity.res.PreferenceResources");

    public NodeOrientationPropertyEditor() {
        super(RESOURCES, "NodeOrientationPref.values");
    }

}
