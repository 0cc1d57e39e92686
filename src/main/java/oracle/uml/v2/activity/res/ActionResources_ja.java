/*
 * Japanese bundle that holds the same eight keys as ActionResources, with translated texts. It
 * extends ListResourceBundle directly rather than ActionResources. A key missing here falls
 * through to the parent bundle that ResourceBundle attaches, and the static lookup helpers are
 * still called through ActionResources.
 */
package oracle.uml.v2.activity.res;

import java.util.ListResourceBundle;

public class ActionResources_ja extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The unattach text keeps the {0} placeholder, so ActionResources.format still inserts the
     * name; the mnemonic letters match those in the base bundle.
     */
    static final Object[][] contents = new Object[][] {
        {"oracle.uml.v2.activity.controlOrientation.text", 
         "向きの制御"},
        {"oracle.uml.v2.activity.controlOrientation.mnemonic", "C"},
        {"oracle.uml.v2.activity.attachClassifier.text", 
         "分類子の添付..."},
        {"oracle.uml.v2.activity.attachClassifier.mnemonic", "A"},
        {"oracle.uml.v2.activity.unattachClassifier.text", 
         "{0}の添付解除"},
        {"oracle.uml.v2.activity.unattachClassifier.mnemonic", "U"},
        {"oracle.uml.v2.activity.classifierProperties.text", 
         "分類子のプロパティ..."},
        {"oracle.uml.v2.activity.classifierProperties.mnemonic", "C"},
    };
                                                                                          
    /**
     * These are the same key constants as in ActionResources and must be kept in step with the
     * entries above.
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
