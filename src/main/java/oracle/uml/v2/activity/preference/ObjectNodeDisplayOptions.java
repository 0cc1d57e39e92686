/*
 * Display-options page for object nodes with four check boxes that switch the stereotype,
 * partition, type and state preferences. The handler passes its nested panel class, the four
 * definitions and a localized title to GenericPanelContentHandler. The panel creates its check
 * boxes and binds each one to a definition through a CheckBoxTransfer. It then lays them out two
 * per row under a hint and localizes them by component name.
 */
package oracle.uml.v2.activity.preference;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JCheckBox;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.GenericPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.CheckBoxTransfer;
import oracle.modeler.uml.preference.UMLPreferences;

public class ObjectNodeDisplayOptions extends GenericPanelContentHandler {

    @SuppressWarnings("unchecked")
    public ObjectNodeDisplayOptions() {
        // The panel is given as a class, together with the four preference definitions it edits
        // and a title from the DisplayOptions.text bundle entry; a missing key throws
        // MissingResourceException.
        super(ObjectNodeDisplayOptionsPanel.class, 
              new PreferenceDefinition[] { 
                  UMLPreferences.SHOW_STEREOTYPE,
                  ActivityPreferences.SHOW_PARTITION, 
                  ActivityPreferences.SHOW_TYPE, 
                  ActivityPreferences.SHOW_STATE },
              BundleLoader.getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources")
                      .getString("DisplayOptions.text"));
    }

    public static class ObjectNodeDisplayOptionsPanel extends TransferPanel {
        
        private HintLabel m_HintText;
        private JCheckBox m_ShowPartition;
        private JCheckBox m_ShowStereotype;
        private JCheckBox m_ShowType;
        private JCheckBox m_ShowState;

        public ObjectNodeDisplayOptionsPanel() {
            super();
            setName("ObjectNodeDisplayOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowPartition = new JCheckBox();
            m_ShowPartition.setName("ShowPartition");
            m_ShowStereotype = new JCheckBox();
            m_ShowStereotype.setName("ShowStereotype");
            m_ShowState = new JCheckBox();
            m_ShowState.setName("ShowState");
            m_ShowType = new JCheckBox();
            m_ShowType.setName("ShowType");

            try {
                // Each CheckBoxTransfer binds one check box to one display preference. All four
                // calls share one try block, so a failure skips the remaining registrations and is
                // only printed.
                registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_PARTITION, m_ShowPartition));
                registerTransfer(new CheckBoxTransfer(UMLPreferences.SHOW_STEREOTYPE, m_ShowStereotype));
                registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_STATE, m_ShowState));
                registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_TYPE, m_ShowType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void layoutComponents() {
            int insetSize = 2;
            // Every cell gets the same two-pixel padding.
            Insets i = new Insets(insetSize, insetSize, insetSize, insetSize);
            LayoutBuilder builder = new LayoutBuilder();

            Component c = this.m_HintText;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The hint gets a width argument of 2, matching the two check boxes placed on each row
            // below.
            builder.add(c, i, 2, false, true);
            builder.nl();

            // Partition and stereotype share the second row, and state and type share the third;
            // this placement does not follow the order in which the boxes were created.
            c = this.m_ShowPartition;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            c = this.m_ShowStereotype;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();

            c = this.m_ShowState;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            c = this.m_ShowType;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);

            builder.nl();
            builder.addVFiller();
            builder.nl();

            builder.addToPanel(this);
        }

        private void localizeComponentsMethod() {
            try {
            	ResourcePicker rp = new ResourcePicker(BundleLoader
                        .getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources"));
                // Resources are matched to components by the names set in createComponents. Any
                // failure surfaces as an IllegalStateException thrown from the constructor.
                rp.start(this);
            } catch (Exception ex) {
                // Localization failed; rethrow as IllegalStateException
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.uml.v2.activity.res.DiagramPrefPanelResources");
            }
        }

        /**
         * The getters return the instances created in the constructor; these are non-null once
         * construction has finished.
         */
        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowPartition() {
            return m_ShowPartition;
        }

        public JCheckBox getShowStereotype() {
            return m_ShowStereotype;
        }

        public JCheckBox getShowState() {
            return m_ShowState;
        }

        public JCheckBox getShowType() {
            return m_ShowType;
        }
    }
}
