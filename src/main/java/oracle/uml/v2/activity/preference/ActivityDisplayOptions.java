/*
 * Supplies the activity display preference page: four checkboxes for package, stereotype,
 * attributes and operations, plus a presentation combo box, under a hint label. The handler passes
 * its superclass the panel class, the five UMLPreferences definitions it edits and a localized
 * title. The panel creates its components and binds each one to its preference through a transfer.
 * It then lays the components out in rows and localizes them from the same resource bundle.
 */
package oracle.uml.v2.activity.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.preference.ui.transfer.ComboBoxEnumTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

public class ActivityDisplayOptions extends GenericPanelContentHandler {
    public ActivityDisplayOptions() {
        // The five definitions match the five transfers registered in createComponents: four go to
        // checkboxes and PRESENTATION goes to the combo box.
        super(ActivityDisplayOptions.ActivityDisplayOptionsPanel.class,
              new PreferenceDefinition[] { UMLPreferences.SHOW_PACKAGE, 
                                           UMLPreferences.SHOW_STEREOTYPE,
                                           UMLPreferences.SHOW_ATTRIBUTES,
                                           UMLPreferences.SHOW_OPERATIONS,
                                           UMLPreferences.PRESENTATION },
              BundleLoader.getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources").getString("DisplayOptions.text"));
    }

    public static class ActivityDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowPackage;
        private JCheckBox m_ShowStereotype;
        private JCheckBox m_ShowAttributes;
        private JCheckBox m_ShowOperations;
        private JLabel m_presentationLabel;
        private JComboBox m_presentation;

        /**
         * Components are created first because layoutComponents reads the fields; localization
         * runs on the finished panel.
         */
        public ActivityDisplayOptionsPanel() {
            super();

            setName("ActivityDisplayOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowPackage = new JCheckBox();
            m_ShowPackage.setName("ShowPackage");
            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");
            m_ShowAttributes = new JCheckBox();
            m_ShowAttributes.setName("ShowAttributes");
            m_ShowOperations = new JCheckBox();
            m_ShowOperations.setName("ShowOperations");
            m_presentation = new JComboBox();
            m_presentation.setName("Presentation");
            m_presentationLabel = new JLabel();
            // The label and the combo box share the name "Presentation", and setLabelFor ties the
            // label to the combo box for mnemonic focus and accessibility.
            m_presentationLabel.setName("Presentation");

            m_presentationLabel.setLabelFor(m_presentation);

            // All five registrations share one try block, so a failure stops the rest; for
            // example, if SHOW_ATTRIBUTES throws, package and stereotype stay bound while
            // attributes, operations and presentation are left unbound, and the panel is still
            // built.
            try {
                this.registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_PACKAGE,
                                                           m_ShowPackage));
                this.registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE,
                                                           m_ShowStereotype));
                this.registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_ATTRIBUTES,
                                                           m_ShowAttributes));
                this.registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_OPERATIONS,
                                                           m_ShowOperations));
                // PRESENTATION is an enum-valued preference, so it uses an enum transfer on the
                // combo box instead of a checkbox transfer.
                this.registerTransfer(new ComboBoxEnumTransfer(UMLPreferences.PRESENTATION,
                                                               m_presentation));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void layoutComponents() {
            Insets i;
            {
                int insetSize = 2;
                i = new Insets(insetSize, insetSize, insetSize, insetSize);
            }
            Component c;
            LayoutBuilder builder = new LayoutBuilder();

            c = m_HintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();

            // No nl() after this checkbox, so package and stereotype share one row of width 1
            // each, unlike the hint above, which has width 2.
            c = m_ShowPackage;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            c = m_ShowStereotype;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();

            // Attributes and operations form the second pair of checkboxes and share the next row.
            c = m_ShowAttributes;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            c = m_ShowOperations;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();

            // The label and the combo box each take width 2 and a row of their own, so the combo
            // sits below its label rather than beside it.
            c = m_presentationLabel;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();

            c = m_presentation;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 2, false, true);
            builder.nl();

            // The vertical filler takes the leftover height below the last row.
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        /**
         * Uses the same bundle as the handler's title; a failure here is printed and rethrown as
         * IllegalStateException, so the panel cannot be constructed.
         */
        private void localizeComponentsMethod() {
            try {
                ResourcePicker rp =
                    new ResourcePicker(BundleLoader.getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources"));
                rp.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.uml.v2.activity.res.DiagramPrefPanelResources");
            }
        }

        /**
         * The getters expose the hint label and the four checkboxes; the presentation label and
         * combo box have no getter.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowPackage() {
            return m_ShowPackage;
        }

        public JCheckBox getShowStereotype() {
            return m_ShowStereotype;
        }

        public JCheckBox getShowAttributes() {
            return m_ShowAttributes;
        }

        public JCheckBox getShowOperations() {
            return m_ShowOperations;
        }
    }
}
