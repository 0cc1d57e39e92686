/*
 * Supplies the action preference page with a hint label and a single checkbox for showing the
 * partition. The handler gives its superclass the panel class, the one preference the page edits,
 * and a localized title. The panel creates its components and binds the checkbox to
 * ActivityPreferences.SHOW_PARTITION through a CheckBoxTransfer. It then lays them out as rows and
 * applies localized resources from the same bundle.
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

public class ActionDisplayOptions extends GenericPanelContentHandler {
    public ActionDisplayOptions() {
        // The preference array holds exactly the preference that the panel's one transfer binds.
        super(ActionDisplayOptions.ActionDisplayOptionsPanel.class,
              new PreferenceDefinition[] { ActivityPreferences.SHOW_PARTITION },
              BundleLoader.getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources").getString("DisplayOptions.text"));
    }

    public static class ActionDisplayOptionsPanel extends TransferPanel {
        private HintLabel m_HintText;
        private JCheckBox m_ShowPartition;

        /**
         * Layout reads the fields that createComponents fills, so it must run after it;
         * localization runs last, on the finished panel.
         */
        public ActionDisplayOptionsPanel() {
            super();

            setName("ActionDisplayOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_HintText = new HintLabel();
            m_HintText.setName("HintText");
            m_ShowPartition = new JCheckBox();
            m_ShowPartition.setName("ShowPartition");

            // If registering the transfer throws, the stack trace is printed and the panel is
            // still built, but the checkbox is left unbound.
            try {
                this.registerTransfer(new CheckBoxTransfer(ActivityPreferences.SHOW_PARTITION,
                                                            m_ShowPartition));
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
            // The hint takes a width of 2 and the checkbox a width of 1, and each sits on its own
            // row closed by nl().
            builder.add(c, i, 2, false, true);
            builder.nl();

            c = m_ShowPartition;
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            builder.add(c, i, 1, false, true);
            builder.nl();

            // The vertical filler takes the leftover height below the rows.
            builder.addVFiller();
            builder.nl();
            builder.addToPanel(this);
        }

        private void localizeComponentsMethod() {
            // A missing bundle is not swallowed: it is printed and rethrown as
            // IllegalStateException, so the panel's constructor fails.
            try {
                ResourcePicker rp =
                    new ResourcePicker(BundleLoader.getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources"));
                rp.start(this);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.uml.v2.activity.res.DiagramPrefPanelResources");
            }
        }

        public HintLabel getHintText() {
            return m_HintText;
        }

        public JCheckBox getShowPartition() {
            return m_ShowPartition;
        }
    }
}
