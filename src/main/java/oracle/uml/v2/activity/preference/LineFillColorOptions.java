/*
 * Preference page for editing the fill color and line color, built around one nested panel of two
 * color choosers. createUI creates that panel lazily. onActivate fills the panel from the storage
 * context and enables each chooser only when the store holds that preference, and onDeactivate
 * writes the chooser values back. The choosers are bound to Preferences.FILL_COLOR and
 * Preferences.LINE_COLOR through ColorTransfer objects registered on the panel, and
 * getSupportedPreferences reports those same two definitions.
 */
package oracle.uml.v2.activity.preference;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Collection;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.HintLabel;
import oracle.diagram.framework.preference.PreferenceDefinition;
import oracle.diagram.framework.preference.PreferenceStore;
import oracle.diagram.framework.preference.Preferences;
import oracle.ide.controls.CustomColorChoice;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.preference.ui.AbstractPanelContentHandler;
import oracle.modeler.preference.ui.TransferPanel;
import oracle.modeler.preference.ui.transfer.ColorTransfer;

/**
 * PreferencePanel for Preferences.FILL_COLOR and Preferences.LINE_COLOR
 */
public class LineFillColorOptions extends AbstractPanelContentHandler {


    /**
     * Set only by createUI and then reused; onActivate and onDeactivate use it without a check, so
     * createUI must have run before either is called.
     */
    private LineFillColorPanel _panel;

    public LineFillColorOptions() {
        // The page title is the ColorOptions.text entry of the diagram preference bundle; if that
        // key is missing, ResourceBundle.getString throws MissingResourceException and
        // construction fails.
        super(BundleLoader
            .getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources")
                    .getString("ColorOptions.text"));
    }

    @Override
    public JComponent createUI() throws Exception {
        // Repeated calls return the same panel, so its registered transfers and enabled state live
        // on one object.
        if (_panel == null) {
            _panel = new LineFillColorPanel();
        }
        return _panel;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Superclass activation runs first; then the panel pulls the current values from the
        // storage context into its choosers.
        _panel.copyUpPanel(getStorageContext());
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();
        // Writes the chooser values back into the same storage context the panel was filled from
        // on activation.
        _panel.copyDownPanel(getStorageContext());
    }

    @Override
    public Collection<PreferenceDefinition> getSupportedPreferences() {
        // This adds FILL_COLOR and LINE_COLOR to the collection returned by the superclass,
        // changing that collection in place rather than a copy.
        Collection<PreferenceDefinition> defs =
            super.getSupportedPreferences();
        defs.add(Preferences.FILL_COLOR);
        defs.add(Preferences.LINE_COLOR);
        return defs;
    }

    /**
     * Panel with the fill color and line color choosers.
     */
    public static class LineFillColorPanel extends TransferPanel {
        /**
         * Two-pixel padding on every side for the labels and choosers; the zero insets below pad
         * only the spacer struts.
         */
        final protected Insets m_insets = new Insets(2, 2, 2, 2);
        final protected Insets m_nullInsets = new Insets(0, 0, 0, 0);

        private HintLabel m_hintLabel;

        private JLabel m_FillColorLabel;
        private CustomColorChoice m_FillColor;
        private JLabel m_LineColorLabel;
        private CustomColorChoice m_LineColor;

        public LineFillColorPanel() {
            super();
            setName("LineFillColorOptionsPanel");
            createComponents();
            layoutComponents();
            localizeComponentsMethod();
        }

        private void createComponents() {
            m_hintLabel = new HintLabel();
            m_hintLabel.setName("HintText");
            m_FillColorLabel = new JLabel();
            m_FillColorLabel.setName("FillColorLabel");
            m_FillColor = new CustomColorChoice();
            m_FillColor.setName("FillColor");
            m_FillColorLabel.setLabelFor(m_FillColor);
            m_LineColorLabel = new JLabel();
            m_LineColorLabel.setName("LineColorLabel");
            m_LineColor = new CustomColorChoice();
            m_LineColor.setName("LineColor");
            m_LineColorLabel.setLabelFor(m_LineColor);
            
            try {
                // Each ColorTransfer ties one preference definition to one chooser. Both calls sit
                // in one try block, so if the first throws, the line color is never registered
                // either, and the error is only printed.
                registerTransfer(new ColorTransfer(Preferences.FILL_COLOR, m_FillColor));
                registerTransfer(new ColorTransfer(Preferences.LINE_COLOR, m_LineColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void layoutComponents() {
            Insets i = m_insets;
            LayoutBuilder builder = new LayoutBuilder();

            // Hint Label
            builder.setDefaultAnchor(GridBagConstraints.NORTHWEST);
            // The same zero-width strut also opens the color row below, so both rows begin with an
            // empty leading cell.
            builder.add(Box.createHorizontalStrut(0),
                          m_nullInsets, 1, false, false);
            builder.add(m_hintLabel,
                          i, 7, false, true);

            builder.nl();
            // A 10-pixel vertical strut on its own row separates the hint from the color choosers.
            builder.add(Box.createVerticalStrut(10),
                        m_nullInsets, 1, false, false);
            builder.nl();

            builder.add(Box.createHorizontalStrut(0),
                          m_nullInsets, 1, false, false);
            // FillColor
            builder.add(m_FillColorLabel, i, 1, false, false);
            builder.add(m_FillColor, i, 1, false, false);
            builder.addHFiller();
            
            // LineColor
            builder.add(m_LineColorLabel, i, 2, false, false);
            builder.add(m_LineColor, i, 1, false, false);
            
            builder.addHFiller();

            // Vertical Filler.
            builder.nl();
            builder.addVFiller();

            builder.addToPanel(this);
        }

        /**
         * Applies the localized resources to the named components.
         */
        private void localizeComponentsMethod() {
            try {
            	ResourcePicker rp = new ResourcePicker(BundleLoader
                        .getBundle("oracle.uml.v2.activity.res.DiagramPrefPanelResources"));
                // Resources are applied to the components named in createComponents, so this step
                // has to come after it. Any failure becomes an IllegalStateException, which aborts
                // the panel's constructor.
                rp.start(this);
            } catch (Exception ex) {
                // Localization failed; rethrow as IllegalStateException
                ex.printStackTrace();
                throw new IllegalStateException("Cannot find resource for oracle.uml.v2.activity.res.DiagramPrefPanelResources");
            }
        }

        /**
         * @return FillColorLabel
         */
        public JLabel getFillColorLabel() {
            return m_FillColorLabel;
        }

        /**
         * @return FillColor
         */
        public CustomColorChoice getFillColor() {
            return m_FillColor;
        }

        /**
         * @return LineColorLabel
         */
        public JLabel getLineColorLabel() {
            return m_LineColorLabel;
        }

        /**
         * @return LineColor
         */
        public CustomColorChoice getLineColor() {
            return m_LineColor;
        }
        
        @Override
        public void copyUpPanel(Object input) {
            super.copyUpPanel(input);
            // The cast requires a PreferenceStore, so the storage context that onActivate passes
            // in must be one; any other type throws ClassCastException.
            PreferenceStore ps = (PreferenceStore)input;            
            // Each label and chooser pair is enabled only when the store holds a value for its
            // preference. For example, a store with LINE_COLOR but no FILL_COLOR greys out the
            // fill pair and leaves the line pair usable.
            setItemEnabled(m_FillColorLabel, m_FillColor, ps.hasPreferenceValue(Preferences.FILL_COLOR));
            setItemEnabled(m_LineColorLabel, m_LineColor, ps.hasPreferenceValue(Preferences.LINE_COLOR));
        }

        /**
         * Enables or disables the label together with its control, so a label never looks active
         * next to a disabled chooser.
         */
        protected void setItemEnabled(JLabel lab, AbstractButton cmd, boolean enabled) {
            lab.setEnabled(enabled);
            cmd.setEnabled(enabled);
        }
    } // end of LineFillColorPanel class
}
