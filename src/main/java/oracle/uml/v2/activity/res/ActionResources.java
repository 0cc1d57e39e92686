/*
 * Default resource bundle for the labels and mnemonics of activity diagram actions. Its static
 * helpers load the bundle once and look up or format entries by key. The key constants at the end
 * repeat the keys used in contents.
 */
package oracle.uml.v2.activity.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * resources and constants
 */
public class ActionResources extends ListResourceBundle {
    /**
     * Cached on first use, so the locale in effect at that first call decides which bundle every
     * later call returns.
     */
    private static ResourceBundle instance;

    public static final ResourceBundle getBundle() {
        if (instance == null)
            instance = ResourceBundle
                .getBundle("oracle.uml.v2.activity.res.ActionResources");
        return instance;
    }

    public static String get(String key){
        // An unknown key throws MissingResourceException; res performs the same lookup under
        // another name.
        return getBundle().getString(key);
    }

    public static String res(String key) {
        return get(key);
    }

    public static String format(String key, Object... arguments) {
        // Fills the numbered placeholders. For example,
        // format(ORACLE_UML_V2_ACTIVITY_UNATTACHCLASSIFIER_TEXT, "Order") gives "Unattach Order"
        // with the English text.
        return MessageFormat.format(get(key), arguments);
    }

    /**
     * Main Resource List ... keys and values
     * 
     * @return the key/value pairs of this bundle
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each text key has a matching mnemonic key that holds a single letter.
     */
    static final Object[][] contents = {
        {"oracle.uml.v2.activity.controlOrientation.text", 
         "Control Orientation"},
        {"oracle.uml.v2.activity.controlOrientation.mnemonic", "C"},
        {"oracle.uml.v2.activity.attachClassifier.text", 
         "Attach Classifier..."},
        {"oracle.uml.v2.activity.attachClassifier.mnemonic", "A"},
        {"oracle.uml.v2.activity.unattachClassifier.text", 
         "Unattach {0}"},
        {"oracle.uml.v2.activity.unattachClassifier.mnemonic", "U"},
        {"oracle.uml.v2.activity.classifierProperties.text", 
         "Classifier Properties..."},
        {"oracle.uml.v2.activity.classifierProperties.mnemonic", "C"},
    };
                                                                                          
    /**
     * These constants repeat the keys in contents so callers do not have to spell them out; a
     * renamed key has to be changed in both places.
     */
    public static final String ORACLE_UML_V2_ACTIVITY_CONTROLORIENTATION_TEXT = "oracle.uml.v2.activity.controlOrientation.text";
    public static final String ORACLE_UML_V2_ACTIVITY_CONTROLORIENTATION_MNEMONIC = "oracle.uml.v2.activity.controlOrientation.mnemonic";
    public static final String ORACLE_UML_V2_ACTIVITY_ATTACHCLASSIFIER_TEXT = "oracle.uml.v2.activity.attachClassifier.text";
    public static final String ORACLE_UML_V2_ACTIVITY_ATTACHCLASSIFIER_MNEMONIC = "oracle.uml.v2.activity.attachClassifier.mnemonic";
    public static final String ORACLE_UML_V2_ACTIVITY_UNATTACHCLASSIFIER_TEXT = "oracle.uml.v2.activity.unattachClassifier.text";
    public static final String ORACLE_UML_V2_ACTIVITY_UNATTACHCLASSIFIER_MNEMONIC = "oracle.uml.v2.activity.unattachClassifier.mnemonic";
    public static final String ORACLE_UML_V2_ACTIVITY_CLASSIFIERPROPERTIES_TEXT = "oracle.uml.v2.activity.classifierProperties.text";
    public static final String ORACLE_UML_V2_ACTIVITY_CLASSIFIERPROPERTIES_MNEMONIC = "oracle.uml.v2.activity.classifierProperties.mnemonic";
}
